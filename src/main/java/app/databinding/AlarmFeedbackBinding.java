/*
 * Base binding for an alarm feedback layout. The constructor passes the binding component, root
 * view and observable count to ViewDataBinding and keeps the layout's image, text and title views
 * in public fields. A concrete subclass implements setAlarmFeedback to push an AlarmFeedBackBean
 * into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmFeedBackBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class AlarmFeedbackBinding extends ViewDataBinding {

    public final ImageView image0;
    public final TextView contentText;
    public final ImageView image1;
    public final TextView bottomHint;
    public final TitleView titleBar;
    public final TextView statusText;
    public final ImageView image2;
    public final ImageView image3;
    public AlarmFeedBackBean mAlarmFeedback;
    public AlarmFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon , ImageView closeIcon , ImageView sendIcon , ImageView moreIcon
        , TitleView titleView , TextView root , TextView contentText , TextView timeText
        , TextView statusText , TextView extraText , TextView bottomHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take their views by argument position, not by name: backIcon becomes image0,
        // closeIcon image1, sendIcon image2, moreIcon image3, and titleView becomes titleBar.
        this.image0 = backIcon;
        this.contentText = contentText;
        this.image1 = closeIcon;
        this.bottomHint = bottomHint;
        this.titleBar = titleView;
        this.statusText = statusText;
        this.image2 = sendIcon;
        this.image3 = moreIcon;
}
    public abstract void setAlarmFeedback(AlarmFeedBackBean AlarmFeedback);
}
