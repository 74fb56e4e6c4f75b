/*
 * Abstract data-binding holder for a device detail screen. It holds final references to a name
 * label, icons, several ConstraintLayouts, sixteen PlayLayout controls, a close icon and a title
 * bar, plus the mutable mDeviceInfo bean. A concrete subclass builds it by passing in views taken
 * from the inflated layout. The constructor forwards only the first three arguments to
 * ViewDataBinding and stores the rest. setDeviceInfo stays abstract so the subclass decides how
 * the bean is observed and when the views are rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.view.PlayLayout;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class DeviceDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView iconImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    /**
     * Null until setDeviceInfo runs in the subclass; the subclass's executeBindings reads it to
     * pick nameText's visibility.
     */
    public DeviceInfoBean mDeviceInfo;
    public final PlayLayout playLayout1;
    public final PlayLayout playLayout2;
    public final PlayLayout playLayout3;
    public final PlayLayout playLayout4;
    public final PlayLayout playLayout5;
    public final PlayLayout playLayout6;
    public final PlayLayout playLayout7;
    public final PlayLayout playLayout8;
    public final PlayLayout playLayout9;
    public final PlayLayout playLayout10;
    public final PlayLayout playLayout11;
    public final PlayLayout playLayout12;
    public final PlayLayout playLayout13;
    public final PlayLayout playLayout14;
    public final PlayLayout playLayout15;
    public final PlayLayout playLayout16;
    public final ConstraintLayout footerLayout;
    public final ImageView closeIcon;
    public final TitleView titleBar;

    /**
     * Fields are filled by position, and parameter names do not match field names. headerLayout
     * takes footer and bodyLayout takes layout. The PlayLayout fields take button3 to button16 in
     * a mixed order, then playLayout15 takes button1 and playLayout16 takes button2. frame is
     * accepted but never stored. A caller must keep this exact argument order, or views land in
     * the wrong fields.
     */
    public DeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameBt, FrameLayout frame, ImageView iconHelp, ConstraintLayout footerLayout, ConstraintLayout layout, PlayLayout button1, PlayLayout button2, PlayLayout button3, PlayLayout button4, PlayLayout button5, PlayLayout button6, PlayLayout button7, PlayLayout button8, PlayLayout button9, PlayLayout button10, PlayLayout button11, PlayLayout button12, PlayLayout button13, PlayLayout button14, PlayLayout button15, PlayLayout button16, ConstraintLayout footer, ImageView closeIcon, TitleView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameBt;
        this.iconImage = iconHelp;
        this.headerLayout = footer;
        this.bodyLayout = layout;
        this.playLayout1 = button3;
        this.playLayout2 = button4;
        this.playLayout3 = button5;
        this.playLayout4 = button6;
        this.playLayout5 = button7;
        this.playLayout6 = button8;
        this.playLayout7 = button13;
        this.playLayout8 = button9;
        this.playLayout9 = button14;
        this.playLayout10 = button15;
        this.playLayout11 = button16;
        this.playLayout12 = button10;
        this.playLayout13 = button11;
        this.playLayout14 = button12;
        this.playLayout15 = button1;
        this.playLayout16 = button2;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.titleBar = titleBar;
    }

    public abstract void setDeviceInfo(DeviceInfoBean deviceInfo);
}
