/*
 * Abstract binding base that holds a UserInfoBean set through setUserInfo() and keeps three of its
 * four views. The progressLayout FrameLayout is accepted but not stored, and the title argument is
 * kept as titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class UserInfoHeaderBinding extends ViewDataBinding {

    public UserInfoBean mUserInfo;

    public final TextView infoText;
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    public UserInfoHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView infoText
        , final FrameLayout progressLayout
        , final RecyclerView recyclerView
        , final TitleView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.recyclerView = recyclerView;
        this.titleView = title;
    }

    public abstract void setUserInfo(final UserInfoBean UserInfo);
}
