/*
 * Abstract binding for a system notice item: it holds the bound notice bean and three text views
 * for begin time, message and end time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

public abstract class SystemNotifyBaseBinding extends ViewDataBinding {
    // variables
    public SystemNotifyBean mNotifyBean;
    // views
    public final TextView beginTimeText;
    public final TextView messageText;
    public final TextView stopTimeText;

    /**
     * The title and end-time caption TextViews are received but not stored; subclasses implement
     * setNotifyBean.
     */
    public SystemNotifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView beginTimeText, TextView messageText
        , TextView stopTimeText
        , TextView titleView, TextView stopTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginTimeText = beginTimeText;
        this.messageText = messageText;
        this.stopTimeText = stopTimeText;
    }

    public abstract void setNotifyBean(SystemNotifyBean notifyBean);
}
