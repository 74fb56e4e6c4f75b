/*
 * Abstract binding for an alarm item: it holds the bound alarm bean and keeps the picture view,
 * the title bar and four text views for address, time, title and content. A concrete subclass maps
 * these views from the inflated layout, passes them through the constructor, and implements
 * setAlarmBean to store the bean and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class AlarmBaseBinding extends ViewDataBinding {
    // variables
    public AlarmBean mAlarmBean;
    // views
    public final ImageView pictureView;
    public final TitleView titleView;
    public final TextView addressText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * The four caption TextViews (titleAddress, titleTime, titleAlert, contentTitle) are accepted
     * but not stored in fields.
     */
    public AlarmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView pictureView, TitleView titleView
        , TextView titleAddress, TextView addressText
        , TextView titleTime, TextView timeText
        , TextView titleAlert, TextView titleText
        , TextView contentTitle, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = pictureView;
        this.titleView = titleView;
        this.addressText = addressText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setAlarmBean(AlarmBean alarmBean);
}
