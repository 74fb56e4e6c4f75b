/*
 * Fills a device details screen from three inputs: a list of eleven label strings, a property
 * object whose getters give the row values, and a device info object that supplies only the
 * nickname. Each typed setter stores its value, sets one bit in dirtyFlags and calls
 * requestRebind. executeBindings later takes and clears the bits under the lock and rewrites only
 * the rows whose mask matches. Only the device info object is observed, so a change reported
 * inside it triggers a rebind through onFieldChange, while a change inside the list or property
 * object shows only after its setter is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.text.TextHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import java.util.List;

public class DeviceInfoBindingImpl extends DeviceBaseInfoFragmentBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 24 to 34 come from
     * here, while slot 0 is the root layout and slots 1 to 23 are filled from the layout's own
     * binding tags.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 24);
        viewIdMap.put(2131296686, 25);
        viewIdMap.put(R.id.line1, 26);
        viewIdMap.put(2131296689, 27);
        viewIdMap.put(R.id.line3, 28);
        viewIdMap.put(2131296692, 29);
        viewIdMap.put(2131296693, 30);
        viewIdMap.put(2131296694, 31);
        viewIdMap.put(2131296695, 32);
        viewIdMap.put(2131296696, 33);
        viewIdMap.put(2131296688, 34);
    }

    // 标志位：1 设备信息，2 列表，4 属性，8 昵称，16 全部刷新
    public long dirtyFlags = -1L;
    /**
     * The layout's root view, taken from slot 0.
     */
    public final ConstraintLayout rootLayout;

    public DeviceInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 35 passed to mapBindings must exceed the highest slot used, 34, or the lookups
        // below would fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIdMap));
    }

    private DeviceInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewObjs) {
        // localFieldCount is 1. The single observed local field, id 0, is the device info, which
        // onFieldChange() routes to onChangeDeviceInfo.
        super(bindingComponent, view, 1, (TextView) viewObjs[1], (TextView) viewObjs[3], (TextView) viewObjs[22],
                (TextView) viewObjs[5], (TextView) viewObjs[7], (TextView) viewObjs[9], (TextView) viewObjs[12],
                (TextView) viewObjs[14], (TextView) viewObjs[16], (TextView) viewObjs[18], (TextView) viewObjs[20],
                (View) viewObjs[25], (View) viewObjs[26], (View) viewObjs[34], (View) viewObjs[27], (View) viewObjs[28],
                (View) viewObjs[11], (View) viewObjs[29], (View) viewObjs[30], (View) viewObjs[31], (View) viewObjs[32],
                (View) viewObjs[33], (TextView) viewObjs[2], (TextView) viewObjs[4], (TextView) viewObjs[23],
                (TextView) viewObjs[6], (TextView) viewObjs[8], (TextView) viewObjs[10], (TextView) viewObjs[13],
                (TextView) viewObjs[15], (TextView) viewObjs[17], (TextView) viewObjs[19], (TextView) viewObjs[21],
                (TitleView) viewObjs[24]);
        // Every view that executeBindings writes to has its tag cleared here, and so does the
        // root; the views reached through viewIdMap are never written and keep their tags.
        this.nickNameLabel.setTag(null);
        devTypeLabel.setTag(null);
        p2pVersionLabel.setTag(null);
        netTypeLabel.setTag(null);
        serialNoLabel.setTag(null);
        ccidLabel.setTag(null);
        lastOnlineTimeLabel.setTag(null);
        chanNumLabel.setTag(null);
        alarmInCountLabel.setTag(null);
        alarmOutCountLabel.setTag(null);
        versionLabel.setTag(null);
        ccidDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) viewObjs[0];
        rootLayout.setTag(null);
        nickNameText.setTag(null);
        devTypeText.setTag(null);
        p2pVersionText.setTag(null);
        netTypeText.setTag(null);
        serialNoText.setTag(null);
        ccidText.setTag(null);
        lastOnlineTimeText.setTag(null);
        chanNumText.setTag(null);
        alarmInCountText.setTag(null);
        alarmOutCountText.setTag(null);
        versionText.setTag(null);
        // Storing this instance on the root under the dataBinding key lets the library find the
        // binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every field the first pass reads has already been assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 hits the 0x19, 0x12 and 0x14 masks in executeBindings(), so a fresh binding fills every row.
            this.dirtyFlags = 16L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter, field change or invalidateAll until executeBindings
            // clears the bits.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                DeviceInfoBean deviceInfo = (DeviceInfoBean) object;
                return onChangeDeviceInfo(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks a change to the whole object and sets bit 1, and fieldId 51 sets bit 8; both
     * bits fall only in the 0x19 mask, so either one refreshes just the nickname text. Any other
     * id returns false and leaves the screen alone.
     */
    public final boolean onChangeDeviceInfo(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 51:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long FLAGS;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter running during the rest of executeBindings()
            // sets new bits that the next pass picks up.
            FLAGS = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reading the three fields once into locals keeps every row in this pass on the same
        // objects, even if a setter replaces one meanwhile.
        final DeviceInfoBean DEVICE_INFO = this.deviceInfo;
        final List<String> ITEMS = this.list;
        final PropertyBean PROPERTY_BEAN = this.propertyBean;

        // 0x19 is bits 1, 8 and 16 together. With a null device info the nickname text is set to
        // null.
        final String deviceDataDeviceNickName = ((FLAGS & 0x19L) != 0) && DEVICE_INFO != null ? DEVICE_INFO.getDeviceNickName() : null;

        String itemsItem7 = null;
        String itemsItem6 = null;
        String itemsItem5 = null;
        String itemsItem10 = null;
        String itemsItem4 = null;
        String itemsItem3 = null;
        String itemsItem1 = null;
        String itemsItem2 = null;
        String itemsItem0 = null;
        String itemsItem9 = null;
        String itemsItem8 = null;

        // 0x12 is bits 2 and 16, so only setList or invalidateAll refreshes the labels. The list
        // needs at least eleven entries, indices 0 to 10, or get throws IndexOutOfBoundsException;
        // a null list leaves every label text null.
        if ((FLAGS & 0x12L) != 0 && ITEMS != null) {
            // 列表中依次是各行的标签文字
            itemsItem7 = ITEMS.get(7);
            itemsItem6 = ITEMS.get(6);
            itemsItem5 = ITEMS.get(5);
            itemsItem10 = ITEMS.get(10);
            itemsItem4 = ITEMS.get(4);
            itemsItem3 = ITEMS.get(3);
            itemsItem1 = ITEMS.get(1);
            itemsItem2 = ITEMS.get(2);
            itemsItem0 = ITEMS.get(0);
            itemsItem9 = ITEMS.get(9);
            itemsItem8 = ITEMS.get(8);
        }

        String PROPERTY_BEAN_getNetType = null;
        String PROPERTY_BEAN_getDevType = null;
        String PROPERTY_BEAN_getSerialNo = null;
        String PROPERTY_BEAN_getLastOnlineTime = null;
        String propertyBeanP2PVersion = null;
        String propertyBeanNetLteConfigNullUnswitchedCcid = null;
        String propertyBeanChanNumString = null;
        String propertyBeanAlarmInString = null;
        String propertyBeanAlarmOutString = null;
        String propertyBeanDevVersionPropertyBeanBuildDate = null;
        int ccidVisibility = 0;

        // 0x14 is bits 4 and 16. With a null property object every getter result stays null and
        // isShowCcidView stays false, so the CCID row is hidden.
        if ((FLAGS & 0x14L) != 0) {
            String propertyBeanBuildDate = null;
            String propertyBeanDevVersion = null;
            PropertyBean.NetLteConfigDTO PROPERTY_BEAN_getNetLteConfig = null;
            String PROPERTY_BEAN_getChanNum = null;
            String PROPERTY_BEAN_getAlarmInCount = null;
            String PROPERTY_BEAN_getAlarmOutCount = null;
            boolean PROPERTY_BEAN_isShowCcidView = false;
            if (PROPERTY_BEAN != null) {
                PROPERTY_BEAN_getNetType = PROPERTY_BEAN.getNetType();
                propertyBeanBuildDate = PROPERTY_BEAN.getBuildDate();
                PROPERTY_BEAN_getDevType = PROPERTY_BEAN.getDevType();
                PROPERTY_BEAN_getSerialNo = PROPERTY_BEAN.getSerialNo();
                PROPERTY_BEAN_getNetLteConfig = PROPERTY_BEAN.getNetLteConfig();
                PROPERTY_BEAN_getChanNum = PROPERTY_BEAN.getChanNum();
                propertyBeanDevVersion = PROPERTY_BEAN.getDevVersion();
                PROPERTY_BEAN_getLastOnlineTime = PROPERTY_BEAN.getLastOnlineTime();
                PROPERTY_BEAN_getAlarmInCount = PROPERTY_BEAN.getAlarmInCount();
                PROPERTY_BEAN_isShowCcidView = PROPERTY_BEAN.isShowCcidView();
                PROPERTY_BEAN_getAlarmOutCount = PROPERTY_BEAN.getAlarmOutCount();
                propertyBeanP2PVersion = PROPERTY_BEAN.getP2PVersion();
            }
            if ((FLAGS & 0x14L) != 0) {
                FLAGS |= PROPERTY_BEAN_isShowCcidView ? 0x40L : 0x20L;
            }
            // The CCID is read from the nested LTE config and is null when that config is null.
            propertyBeanNetLteConfigNullUnswitchedCcid = PROPERTY_BEAN_getNetLteConfig != null ? PROPERTY_BEAN_getNetLteConfig.getCcid() : null;
            // String.valueOf turns a null count into the text "null", so the three count rows show
            // that word when the property object or its count is null.
            propertyBeanChanNumString = String.valueOf(PROPERTY_BEAN_getChanNum);
            // String concatenation turns a null version into "null " here.
            String propertyBeanDevVersionSpace = propertyBeanDevVersion + " ";
            propertyBeanAlarmInString = String.valueOf(PROPERTY_BEAN_getAlarmInCount);
            // GONE removes the row from the layout instead of leaving an empty gap.
            ccidVisibility = PROPERTY_BEAN_isShowCcidView ? View.VISIBLE : View.GONE;
            propertyBeanAlarmOutString = String.valueOf(PROPERTY_BEAN_getAlarmOutCount);
            // 版本号与编译日期拼接显示
            propertyBeanDevVersionPropertyBeanBuildDate = TextHelper.concat(propertyBeanDevVersionSpace, propertyBeanBuildDate);
        }

        if ((FLAGS & 0x12L) != 0) {
            // Label slots do not follow list order: index 10 goes to the P2P version row, and
            // indices 2 to 9 go to the rows from network type down to version.
            TextViewBindingAdapter.setText(nickNameLabel, itemsItem0);
            TextViewBindingAdapter.setText(devTypeLabel, itemsItem1);
            TextViewBindingAdapter.setText(p2pVersionLabel, itemsItem10);
            TextViewBindingAdapter.setText(netTypeLabel, itemsItem2);
            TextViewBindingAdapter.setText(serialNoLabel, itemsItem3);
            TextViewBindingAdapter.setText(ccidLabel, itemsItem4);
            TextViewBindingAdapter.setText(lastOnlineTimeLabel, itemsItem5);
            TextViewBindingAdapter.setText(chanNumLabel, itemsItem6);
            TextViewBindingAdapter.setText(alarmInCountLabel, itemsItem7);
            TextViewBindingAdapter.setText(alarmOutCountLabel, itemsItem8);
            TextViewBindingAdapter.setText(versionLabel, itemsItem9);
        }

        if ((FLAGS & 0x14L) != 0) {
            // CCID 一行按 isShowCcidView 显示或隐藏
            ccidLabel.setVisibility(ccidVisibility);
            ccidDivider.setVisibility(ccidVisibility);

            TextViewBindingAdapter.setText(devTypeText, PROPERTY_BEAN_getDevType);
            TextViewBindingAdapter.setText(p2pVersionText, propertyBeanP2PVersion);
            TextViewBindingAdapter.setText(netTypeText, PROPERTY_BEAN_getNetType);
            TextViewBindingAdapter.setText(serialNoText, PROPERTY_BEAN_getSerialNo);
            // The CCID label, divider and text share ccidVisibility, so the row shows or hides as
            // one; the text is still set while it is hidden.
            ccidText.setVisibility(ccidVisibility);
            TextViewBindingAdapter.setText(ccidText, propertyBeanNetLteConfigNullUnswitchedCcid);
            TextViewBindingAdapter.setText(lastOnlineTimeText, PROPERTY_BEAN_getLastOnlineTime);
            TextViewBindingAdapter.setText(chanNumText, propertyBeanChanNumString);
            TextViewBindingAdapter.setText(alarmInCountText, propertyBeanAlarmInString);
            TextViewBindingAdapter.setText(alarmOutCountText, propertyBeanAlarmOutString);
            TextViewBindingAdapter.setText(versionText, propertyBeanDevVersionPropertyBeanBuildDate);
        }

        // Worked case: a nickname change sets bit 8, giving FLAGS 8, which matches only 0x19, so
        // this is the only write in that pass.
        if ((FLAGS & 0x19L) != 0) {
            TextViewBindingAdapter.setText(nickNameText, deviceDataDeviceNickName);
        }
    }

    @Override
    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        // Moves the observer for local field 0 to the new object, so later changes in the previous
        // object no longer reach onFieldChange.
        updateRegistration(0, deviceInfo);
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setList(List<String> list) {
        // No observer is registered for the list, so editing the same list in place shows nothing
        // until setList is called again; bit 2 refreshes only the labels.
        this.list = list;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setPropertyBean(PropertyBean propertyBean) {
        // Also unobserved; bit 4 refreshes the property rows and the CCID row's visibility.
        this.propertyBean = propertyBean;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
