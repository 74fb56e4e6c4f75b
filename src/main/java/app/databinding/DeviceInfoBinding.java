/*
 * Declares the views of a device-information row and a DeviceInfoBean variable for a
 * ViewDataBinding subclass to fill in. The constructor hands the component, root view and count to
 * ViewDataBinding, then keeps references to the row's text views, icons and three ConstraintLayout
 * rows. setDeviceInfo is left to the subclass, which decides how the bean reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;

public abstract class DeviceInfoBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns the bean, so it stays null unless a subclass's setDeviceInfo
     * stores it.
     */
    public DeviceInfoBean deviceInfo;

    public final ImageView arrowIcon;
    public final ImageView deviceIcon;
    public final TextView subtitleText;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final ImageView statusIcon;
    public final ConstraintLayout firstRow;
    public final TextView titleText;
    public final ConstraintLayout secondRow;
    public final TextView valueText;
    public final ConstraintLayout thirdRow;

    public DeviceInfoBinding(
            Object component,
            View root,
            int layoutId,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout container,
            ImageView icon,
            TextView valueText,
            ImageView statusIcon,
            ImageView arrowIcon,
            ConstraintLayout firstRow,
            ImageView deviceStatusIcon,
            TextView deviceStatusText,
            ConstraintLayout secondRow,
            ImageView thirdRowIcon,
            TextView thirdRowText,
            ConstraintLayout thirdRow,
            ImageView thirdRowValue) {
        // The third argument reaches ViewDataBinding as its count of observed local fields, not as
        // a layout resource.
        super(component, root, layoutId);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.icon = icon;
        this.valueText = valueText;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.deviceIcon = thirdRowValue;
    }

    /**
     * Subclasses decide how the bean is stored and when the views are rebound.
     */
    public abstract void setDeviceInfo(DeviceInfoBean deviceInfo);
}
