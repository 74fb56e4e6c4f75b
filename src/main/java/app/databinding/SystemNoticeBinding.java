/*
 * Declares the views of a system notice layout and the notice bean that a concrete subclass binds
 * into them. The constructor passes the component, root and slot count to ViewDataBinding and
 * keeps the four views in final fields. setNotice is abstract and takes null, so how the notice
 * reaches the views is left to the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.SystemNotifyBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class SystemNoticeBinding extends ViewDataBinding {

    public SystemNotifyBean mNotice;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TitleView titleView;

    public SystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView contentText, TextView timeText,
                                  TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleView = titleView;
    }

    public abstract void setNotice(@Nullable SystemNotifyBean notice);
}
