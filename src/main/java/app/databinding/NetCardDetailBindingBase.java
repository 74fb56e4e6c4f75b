/*
 * Declares the views and two variables of a network card page for a generated subclass to fill and
 * bind. The subclass passes every view to the constructor, which keeps the eleven labels, the
 * eleven values and the title, and lets the dividers go. The card bean and the label list sit in
 * public fields. How each one reaches the views is left to the subclass through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.NetCardInfoBean;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.List;

/**
 * Network card page: eleven label/value rows (labels from a list, values from the card bean)
 * under a title view.
 */
public abstract class NetCardDetailBindingBase extends ViewDataBinding {
    /**
     * These fields are public and mutable, and nothing in this class reacts when they change, so
     * any rebind depends on the subclass setters.
     */
    public NetCardInfoBean netCardInfo;
    public List<String> labelList;
    /**
     * firstLabel and firstValue form the top row, and the following pairs keep the constructor's
     * row order.
     */
    public final TextView firstLabel;
    public final TextView ipLabel;
    public final TextView defaultRouteLabel;
    public final TextView dhcpLabel;
    public final TextView netmaskLabel;
    public final TextView macLabel;
    public final TextView httpPortLabel;
    public final TextView rtmpPortLabel;
    public final TextView autoDnsLabel;
    public final TextView mainDnsLabel;
    public final TextView subDnsLabel;
    /**
     * Every label and value is a TextView, so a subclass passing them in the wrong position still
     * compiles and binds the wrong row.
     */
    public final TextView firstValue;
    public final TextView ipValue;
    public final TextView defaultRouteValue;
    public final TextView dhcpValue;
    public final TextView netmaskValue;
    public final TextView macValue;
    public final TextView httpPortValue;
    public final TextView rtmpPortValue;
    public final TextView autoDnsValue;
    public final TextView mainDnsValue;
    public final TextView subDnsValue;
    public final TitleView titleView;

    /**
     * Labels, dividers and values come in row order; the dividers are not stored.
     */
    public NetCardDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstLabel, TextView ipLabel, TextView defaultRouteLabel, TextView dhcpLabel,
            TextView netmaskLabel, TextView macLabel, TextView httpPortLabel, TextView rtmpPortLabel,
            TextView autoDnsLabel, TextView mainDnsLabel, TextView subDnsLabel, View divider1,
            View divider2, View divider3, View divider4, View divider5,
            View divider6, View divider7, View divider8, View divider9,
            View divider10, View divider11, TextView firstValue, TextView ipValue,
            TextView defaultRouteValue, TextView dhcpValue, TextView netmaskValue, TextView macValue,
            TextView httpPortValue, TextView rtmpPortValue, TextView autoDnsValue, TextView mainDnsValue,
            TextView subDnsValue, TitleView titleView) {
        // The parameters run eleven labels, eleven dividers, eleven values and then the title: 34
        // views after the first three.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.ipLabel = ipLabel;
        this.defaultRouteLabel = defaultRouteLabel;
        this.dhcpLabel = dhcpLabel;
        this.netmaskLabel = netmaskLabel;
        this.macLabel = macLabel;
        this.httpPortLabel = httpPortLabel;
        this.rtmpPortLabel = rtmpPortLabel;
        this.autoDnsLabel = autoDnsLabel;
        this.mainDnsLabel = mainDnsLabel;
        this.subDnsLabel = subDnsLabel;
        this.firstValue = firstValue;
        this.ipValue = ipValue;
        this.defaultRouteValue = defaultRouteValue;
        this.dhcpValue = dhcpValue;
        this.netmaskValue = netmaskValue;
        this.macValue = macValue;
        this.httpPortValue = httpPortValue;
        this.rtmpPortValue = rtmpPortValue;
        this.autoDnsValue = autoDnsValue;
        this.mainDnsValue = mainDnsValue;
        this.subDnsValue = subDnsValue;
        this.titleView = titleView;
    }

    /**
     * This setter is abstract, so the subclass decides which rows a new card refreshes and whether
     * the label list must be set too.
     */
    public abstract void setNetCardInfo(@Nullable NetCardInfoBean netCardInfo);

    public abstract void setList(@Nullable List<String> list);
}
