/*
 * Declares the view fields and variables of a device information page for a generated subclass to
 * fill and bind. The subclass passes every view to the constructor, which keeps eleven labels,
 * eleven values, one divider and the title view, and discards the other dividers. Three variables
 * sit in public fields: a label list, a property bean and a device info bean. The abstract setters
 * leave it to the subclass how each variable reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.List;

/**
 * Device base-information page: eleven label/value rows (labels from a list, values from the
 * device property bean, the nickname from the device info) under a title view.
 */
public abstract class DeviceBaseInfoFragmentBinding extends ViewDataBinding {
    /**
     * These fields are public and mutable, and nothing in this class reacts when they change, so
     * any rebind depends on the subclass setters.
     */
    public DeviceInfoBean deviceInfo;
    public List<String> list;
    public PropertyBean propertyBean;
    /**
     * Every label and value is a TextView, so the compiler cannot catch a subclass passing them in
     * the wrong position; a swap silently binds the wrong row.
     */
    public final TextView nickNameLabel;
    public final TextView devTypeLabel;
    public final TextView p2pVersionLabel;
    public final TextView netTypeLabel;
    public final TextView serialNoLabel;
    public final TextView ccidLabel;
    public final TextView lastOnlineTimeLabel;
    public final TextView chanNumLabel;
    public final TextView alarmInCountLabel;
    public final TextView alarmOutCountLabel;
    public final TextView versionLabel;
    public final View ccidDivider;
    public final TextView nickNameText;
    public final TextView devTypeText;
    public final TextView p2pVersionText;
    public final TextView netTypeText;
    public final TextView serialNoText;
    public final TextView ccidText;
    public final TextView lastOnlineTimeText;
    public final TextView chanNumText;
    public final TextView alarmInCountText;
    public final TextView alarmOutCountText;
    public final TextView versionText;
    public final TitleView titleView;

    /**
     * Labels, dividers and values come in row order; only the ccid row's divider is stored, as the
     * ccid row is the one that can be hidden.
     */
    public DeviceBaseInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nickNameLabel, TextView devTypeLabel, TextView p2pVersionLabel, TextView netTypeLabel,
            TextView serialNoLabel, TextView ccidLabel, TextView lastOnlineTimeLabel, TextView chanNumLabel,
            TextView alarmInCountLabel, TextView alarmOutCountLabel, TextView versionLabel, View divider1,
            View divider2, View divider3, View divider4, View divider5,
            View ccidDivider, View divider6, View divider7, View divider8,
            View divider9, View divider10, TextView nickNameText, TextView devTypeText,
            TextView p2pVersionText, TextView netTypeText, TextView serialNoText, TextView ccidText,
            TextView lastOnlineTimeText, TextView chanNumText, TextView alarmInCountText, TextView alarmOutCountText,
            TextView versionText, TitleView titleView) {
        // ViewDataBinding takes the component, the root view and how many observable slots the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameLabel = nickNameLabel;
        this.devTypeLabel = devTypeLabel;
        this.p2pVersionLabel = p2pVersionLabel;
        this.netTypeLabel = netTypeLabel;
        this.serialNoLabel = serialNoLabel;
        this.ccidLabel = ccidLabel;
        this.lastOnlineTimeLabel = lastOnlineTimeLabel;
        this.chanNumLabel = chanNumLabel;
        this.alarmInCountLabel = alarmInCountLabel;
        this.alarmOutCountLabel = alarmOutCountLabel;
        this.versionLabel = versionLabel;
        // The ccid divider is the sixth of the eleven divider parameters, which lines it up with
        // ccid as the sixth label and the sixth value; the other ten dividers are only consumed
        // here.
        this.ccidDivider = ccidDivider;
        this.nickNameText = nickNameText;
        this.devTypeText = devTypeText;
        this.p2pVersionText = p2pVersionText;
        this.netTypeText = netTypeText;
        this.serialNoText = serialNoText;
        this.ccidText = ccidText;
        this.lastOnlineTimeText = lastOnlineTimeText;
        this.chanNumText = chanNumText;
        this.alarmInCountText = alarmInCountText;
        this.alarmOutCountText = alarmOutCountText;
        this.versionText = versionText;
        this.titleView = titleView;
    }

    /**
     * The setters are abstract here, so a subclass decides which views each variable refreshes and
     * when.
     */
    public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

    public abstract void setList(@Nullable List<String> list);

    public abstract void setPropertyBean(@Nullable PropertyBean propertyBean);
}
