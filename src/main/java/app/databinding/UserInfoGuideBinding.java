/*
 * Abstract binding base that holds a UserInfoBean set through setUserInfo() and keeps three of its
 * five views: imageView10, listView, and avatarView, which holds the nextUser argument. The
 * Guideline and the userInfoContainer layout are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.UserInfoBean;

public abstract class UserInfoGuideBinding extends ViewDataBinding {

    public UserInfoBean mUserInfo;

    public final ImageView imageView10;

    public final RecyclerView listView;

    public final ImageView avatarView;

    public UserInfoGuideBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final Guideline guideline
            , final ImageView imageView10
            , final RecyclerView listView
            , final ImageView nextUser
            , final ConstraintLayout userInfoContainer
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView10 = imageView10;
            this.listView = listView;
            this.avatarView = nextUser;
        }

        public abstract void setUserInfo(final UserInfoBean UserInfo);
}
