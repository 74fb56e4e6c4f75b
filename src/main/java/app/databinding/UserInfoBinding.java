/*
 * Base binding for a user info screen. The constructor passes its shared state to ViewDataBinding
 * and stores a TextView, a RecyclerView, a TitleView, an avatar ImageView and a ConstraintLayout
 * as public fields, and a subclass implements setUserInfo to bind a UserInfoBean.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final TextView loginOutButton;
    public final RecyclerView recyclerView;
    public final TitleView titleView;
    public final ImageView avatarIcon;
    public final ConstraintLayout headLayout;
    public UserInfoBean mUserInfo;
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout headerLayout , TextView nameText , RecyclerView recyclerView
        , TitleView titleView , ImageView avatarIcon , ConstraintLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are stored by position, not by name: the nameText argument becomes loginOutButton
        // and footerLayout becomes headLayout.
        this.loginOutButton = nameText;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.avatarIcon = avatarIcon;
        this.headLayout = footerLayout;
}
    public abstract void setUserInfo(UserInfoBean UserInfo);
}
