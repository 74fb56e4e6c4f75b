/*
 * Fills a network-card detail screen: eleven label TextViews take their text from a List<String>,
 * and eleven value TextViews take theirs from a NetCardInfoBean. The constructors map the inflated
 * tree into a 35-slot array, pass the pieces to the base class and schedule a full bind. Each
 * setter stores its variable, raises a bit in dirtyFlags and calls requestRebind. executeBindings
 * later snapshots and clears those bits and rewrites only the groups they select. Every method
 * here reads or writes dirtyFlags inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.dorvobex.yingjizhushou.model.NetCardInfoBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import java.util.List;

public class NetCardDetailBinding extends NetCardDetailBindingBase  {

    // view id -> index in the bound views array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Twelve views are placed by id at slots 23 to 34, each below the 35 slots requested in
        // the constructor; slots 0 to 22 are left for views the layout tags for binding.
        viewIdToIndex.put(R.id.title, 23);
        viewIdToIndex.put(2131296686, 24);
        viewIdToIndex.put(R.id.line1, 25);
        viewIdToIndex.put(2131296689, 26);
        viewIdToIndex.put(R.id.line3, 27);
        viewIdToIndex.put(2131296691, 28);
        viewIdToIndex.put(2131296692, 29);
        viewIdToIndex.put(2131296693, 30);
        viewIdToIndex.put(2131296694, 31);
        viewIdToIndex.put(2131296695, 32);
        viewIdToIndex.put(2131296696, 33);
        viewIdToIndex.put(2131296688, 34);
    }

    /**
     * Bit 1 marks the bean, bit 2 the label list and bit 4 a full refresh. The -1 start lasts only
     * until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public NetCardDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Passes null for included layouts, so every slot comes from this layout itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIdToIndex));
    }

    private NetCardDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // The third argument, 1, is the count of observed fields and matches the single
        // registration id 0 used for the bean. The text views come in pairs from slots 1 and 2, 3
        // and 4 and so on up to 21 and 22, the title bar from 23 and the plain views from 24 to
        // 34.
        super(bindingComponent, view, 1, (TextView) objArray[1], (TextView) objArray[3], (TextView) objArray[21], (TextView) objArray[5], (TextView) objArray[7], (TextView) objArray[9], (TextView) objArray[11], (TextView) objArray[13], (TextView) objArray[15], (TextView) objArray[17], (TextView) objArray[19], (View) objArray[24], (View) objArray[25], (View) objArray[34], (View) objArray[26], (View) objArray[27], (View) objArray[28], (View) objArray[29], (View) objArray[30], (View) objArray[31], (View) objArray[32], (View) objArray[33], (TextView) objArray[2], (TextView) objArray[4], (TextView) objArray[22], (TextView) objArray[6], (TextView) objArray[8], (TextView) objArray[10], (TextView) objArray[12], (TextView) objArray[14], (TextView) objArray[16], (TextView) objArray[18], (TextView) objArray[20], (TitleView) objArray[23]);
        // Clears the binding tags the layout put on these views, once mapBindings has found them
        // through those tags.
        firstLabel.setTag(null);
        ipLabel.setTag(null);
        defaultRouteLabel.setTag(null);
        dhcpLabel.setTag(null);
        netmaskLabel.setTag(null);
        macLabel.setTag(null);
        httpPortLabel.setTag(null);
        rtmpPortLabel.setTag(null);
        autoDnsLabel.setTag(null);
        mainDnsLabel.setTag(null);
        subDnsLabel.setTag(null);
        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);
        firstValue.setTag(null);
        ipValue.setTag(null);
        defaultRouteValue.setTag(null);
        dhcpValue.setTag(null);
        netmaskValue.setTag(null);
        macValue.setTag(null);
        httpPortValue.setTag(null);
        rtmpPortValue.setTag(null);
        autoDnsValue.setTag(null);
        mainDnsValue.setTag(null);
        subDnsValue.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises bit 4 and schedules the first bind, so labels and values are both written once
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and reset happen under one lock; a setter that runs during the bind raises a
        // fresh bit for the next pass instead of having it wiped afterwards.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Reads each variable once, so the whole pass works from one list and one bean.
        List<String> labels = labelList;
        NetCardInfoBean netCardBean = netCardInfo;

        String firstLabelText = null;
        String ipLabelText = null;
        String dhcpLabelText = null;
        String netmaskLabelText = null;
        String macLabelText = null;
        String httpPortLabelText = null;
        String rtmpPortLabelText = null;
        String autoDnsLabelText = null;
        String mainDnsLabelText = null;
        String subDnsLabelText = null;
        String defaultRouteLabelText = null;

        // Bit 2 or 4 selects the labels. The list must hold at least eleven entries, indexes 0 to
        // 10, or get throws IndexOutOfBoundsException; index 10 feeds defaultRouteLabel. A null
        // list leaves every label text null.
        if ((j & 6L) != 0L && labels != null) {
            autoDnsLabelText = labels.get(7);
            rtmpPortLabelText = labels.get(6);
            httpPortLabelText = labels.get(5);
            defaultRouteLabelText = labels.get(10);
            macLabelText = labels.get(4);
            netmaskLabelText = labels.get(3);
            ipLabelText = labels.get(1);
            dhcpLabelText = labels.get(2);
            firstLabelText = labels.get(0);
            subDnsLabelText = labels.get(9);
            mainDnsLabelText = labels.get(8);
        }

        String dhcpText = null;
        String autoDNSText = null;
        String httpPortText = null;
        String rtmpPortText = null;
        String netmask = null;
        String mainDNS = null;
        String ip = null;
        String macAddress = null;
        String defaultRoute = null;
        String subDNS = null;

        // Bit 1 or 4 selects the values. A null bean leaves the strings null and the four numbers
        // at 0, so both ports show "0" and DHCP and auto DNS take the text chosen for 0.
        if ((j & 5L) != 0L) {
            int dhcp = 0;
            int httpPort = 0;
            int rtmpPort = 0;
            int autoDNS = 0;

            if (netCardBean != null) {
                dhcp = netCardBean.getDHCP();
                httpPort = netCardBean.getHTTPPort();
                netmask = netCardBean.getNetmask();
                rtmpPort = netCardBean.getRTMPPort();
                autoDNS = netCardBean.getAutoDNS();
                mainDNS = netCardBean.getMainDNS();
                ip = netCardBean.getIP();
                macAddress = netCardBean.getMacAddress();
                defaultRoute = netCardBean.getDefaultRoute();
                subDNS = netCardBean.getSubDNS();
            }

            // A dhcp of 0 picks one string resource and any other value, such as 1, picks the
            // other; autoDNS uses the same pair of strings.
            boolean isDHCPDisabled = (dhcp == 0);
            // For example, an httpPort of 8080 becomes the text "8080".
            httpPortText = String.valueOf(httpPort);
            rtmpPortText = String.valueOf(rtmpPort);
            boolean isAutoDNSDisabled = (autoDNS == 0);

            if ((j & 5L) != 0L) {
                if (isDHCPDisabled) {
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }

            if ((j & 5L) != 0L) {
                if (isAutoDNSDisabled) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }

            if (isDHCPDisabled) {
                dhcpText = getRoot().getContext().getString(2131755254);
            } else {
                dhcpText = getRoot().getContext().getString(2131755560);
            }

            if (isAutoDNSDisabled) {
                autoDNSText = getRoot().getContext().getString(2131755254);
            } else {
                autoDNSText = getRoot().getContext().getString(2131755560);
            }
        }

        // Labels are written only when bit 2 or 4 was set: after setNetCardInfo alone j is 1, and
        // 1 & 6 is 0, so they stay untouched.
        if ((j & 6L) != 0L) {
            TextViewBindingAdapter.setText(firstLabel, firstLabelText);
            TextViewBindingAdapter.setText(ipLabel, ipLabelText);
            TextViewBindingAdapter.setText(defaultRouteLabel, defaultRouteLabelText);
            TextViewBindingAdapter.setText(dhcpLabel, dhcpLabelText);
            TextViewBindingAdapter.setText(netmaskLabel, netmaskLabelText);
            TextViewBindingAdapter.setText(macLabel, macLabelText);
            TextViewBindingAdapter.setText(httpPortLabel, httpPortLabelText);
            TextViewBindingAdapter.setText(rtmpPortLabel, rtmpPortLabelText);
            TextViewBindingAdapter.setText(autoDnsLabel, autoDnsLabelText);
            TextViewBindingAdapter.setText(mainDnsLabel, mainDnsLabelText);
            TextViewBindingAdapter.setText(subDnsLabel, subDnsLabelText);
        }

        // Values are written when bit 1 or 4 was set: after setList alone j is 2, and 2 & 5 is 0,
        // so they are skipped.
        if ((j & 5L) != 0L) {
            TextViewBindingAdapter.setText(firstValue, defaultRoute);
            TextViewBindingAdapter.setText(ipValue, ip);
            TextViewBindingAdapter.setText(defaultRouteValue, defaultRoute);
            TextViewBindingAdapter.setText(dhcpValue, dhcpText);
            TextViewBindingAdapter.setText(netmaskValue, netmask);
            TextViewBindingAdapter.setText(macValue, macAddress);
            TextViewBindingAdapter.setText(httpPortValue, httpPortText);
            TextViewBindingAdapter.setText(rtmpPortValue, rtmpPortText);
            TextViewBindingAdapter.setText(autoDnsValue, autoDNSText);
            TextViewBindingAdapter.setText(mainDnsValue, mainDNS);
            TextViewBindingAdapter.setText(subDnsValue, subDNS);
        }
    }

    /**
     * updateRegistration(0, ...) moves observation id 0 to the new bean and drops the old one;
     * passing null removes it. The bean is then stored, bit 1 raised and a rebind requested.
     */
    @Override
    public void setNetCardInfo(NetCardInfoBean netCardBean) {
        updateRegistration(0, netCardBean);
        this.netCardInfo = netCardBean;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /**
     * Only registration id 0 exists here; a true result makes ViewDataBinding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        if (id != 0) {
            return false;
        }
        NetCardInfoBean bean = (NetCardInfoBean) object;
        return this.onChangeNetCardInfo(fieldId);
    }

    /**
     * fieldId 0 is the id for a change to the whole object; notifications for single properties
     * return false and cause no rebind.
     */
    public final boolean onChangeNetCardInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The list is not registered for observation, so changing its contents in place does not
     * rebind; only another call to setList does.
     */
    @Override
    public void setList(List<String> list) {
        this.labelList = list;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 4 alone, dropping any other bits, because 4 & 6 and 4 & 5 are both non-zero and bit
     * 4 already rewrites every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
