package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmFeedBackBean;
import com.dorvobex.yingjizhushou.view.TitleView;

/**
 * Exposes the alarm feedback views to callers. Views are passed positionally and many share a
 * type, so subclass argument order must match exactly.
 */
public abstract class AlarmFeedbackBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final TextView contentText;
    public final ImageView closeIcon;
    public final TextView bottomHint;
    public final TitleView titleView;
    public final TextView statusText;
    public final ImageView sendIcon;
    public final ImageView moreIcon;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    public AlarmFeedBackBean mAlarmFeedback;
    public AlarmFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon , ImageView closeIcon , ImageView sendIcon , ImageView moreIcon
        , TitleView titleView , TextView root , TextView contentText , TextView timeText
        , TextView statusText , TextView extraText , TextView bottomHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.contentText = contentText;
        this.closeIcon = closeIcon;
        this.bottomHint = bottomHint;
        this.titleView = titleView;
        this.statusText = statusText;
        this.sendIcon = sendIcon;
        this.moreIcon = moreIcon;
}
    /**
     * Each subclass decides how the bean reaches the views.
     */
    public abstract void setAlarmFeedback(AlarmFeedBackBean AlarmFeedback);
}
