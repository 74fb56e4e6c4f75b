/*
 * Concrete binding that maps the inflated device detail layout into the abstract holder and keeps
 * nameText's visibility in step with the bound bean's device type. Views are found once through
 * mapBindings and viewIdMap. After that, setDeviceInfo and observable callbacks OR bits into
 * dirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * then applies the visibility. Every read and write of the shared dirtyFlags field happens inside
 * synchronized(this), so a setter on one thread and a binding pass on another do not drop each
 * other's bits.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;

public class DeviceDetailBindingImpl extends DeviceDetailBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.umeng.umcrash.R.id.title, 2);
        viewIdMap.put(R.id.body_layout, 3);
        viewIdMap.put(R.id.header_layout, 4);
        viewIdMap.put(R.id.play_control_1, 5);
        viewIdMap.put(R.id.play_control_7, 6);
        viewIdMap.put(R.id.play_control_10, 7);
        viewIdMap.put(R.id.play_control_11, 8);
        viewIdMap.put(R.id.play_control_12, 9);
        viewIdMap.put(R.id.play_control_13, 10);
        viewIdMap.put(R.id.play_control_14, 11);
        viewIdMap.put(R.id.play_control_15, 12);
        viewIdMap.put(R.id.play_control_16, 13);
        viewIdMap.put(R.id.play_control_2, 14);
        viewIdMap.put(R.id.play_control_3, 15);
        viewIdMap.put(R.id.play_control_4, 16);
        viewIdMap.put(R.id.play_control_5, 17);
        viewIdMap.put(R.id.play_control_6, 18);
        viewIdMap.put(R.id.play_control_8, 19);
        viewIdMap.put(R.id.play_control_9, 20);
        viewIdMap.put(R.id.zoom_icon, 21);
        viewIdMap.put(R.id.share, 22);
        viewIdMap.put(R.id.frame_layout, 23);
    }

    /**
     * Holds only 0x1 (slot 0 changed), 0x2 (device info changed) and 0x4 (full rebind). The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1L;

    public DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 24 covers indices 0 through 23, the highest being frame_layout at 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }
    private DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // A local field count of 2 reserves observer slots 0 and 1, the ids onFieldChange switches
        // on. Entries are cast in the abstract constructor's parameter order. For example, index 4
        // (header_layout) arrives as footerLayout, and index 3 (body_layout) arrives as footer and
        // is stored in headerLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindingMap[1]
            , (android.widget.FrameLayout) bindingMap[23]
            , (android.widget.ImageView) bindingMap[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[0]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[5]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[14]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[15]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[16]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[17]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[18]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[19]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[20]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[6]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[7]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[8]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[9]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[10]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[11]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[12]
            , (com.dorvobex.yingjizhushou.view.PlayLayout) bindingMap[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[3]
            , (android.widget.ImageView) bindingMap[22]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindingMap[2]
            );
        // These two views were found through their binding tags. Clearing the tags after mapping
        // leaves those tag slots empty.
        this.nameText.setTag(null);
        this.bodyLayout.setTag(null);
        // Registering this object on the root under the dataBinding key lets library lookups from
        // the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first pass so nameText gets a visibility even if no bean is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by the single full-rebind bit 0x4.
     * That is enough, because executeBindings acts on 0x6.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit waits for executeBindings, including a lone 0x1 even though that
     * bit changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A true return tells the base class to schedule a rebind. Slots other than 0 and 1 return
     * false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableField flagOne = (ObservableField) object;
                return onChangeFlagOne(fieldId);
            case 1 :
                DeviceInfoBean changedDeviceInfo = (DeviceInfoBean) object;
                return onChangeDeviceInfo(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (a whole-object change notice) marks bit 0x1 and returns true; other field
     * ids are ignored.
     */
    public final boolean onChangeFlagOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 on the bean sets 0x2, which executeBindings() handles the same way as a newly set bean.
     */
    public final boolean onChangeDeviceInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int deviceTypeVisibility = 0;
        // Copying and zeroing under the lock means any bit raised while this pass runs stays in
        // the field and triggers another pass, instead of being cleared.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.DeviceInfoBean deviceInfo = mDeviceInfo;
        java.lang.Integer deviceInfoDeviceType = null;
        boolean isDeviceTypeThree = false;

        // flag 0x2: deviceInfo changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean, deviceInfoDeviceType stays null, and safeUnbox turns that into 0.
            if (deviceInfo != null) {
                deviceInfoDeviceType = deviceInfo.getDeviceType();
            }

            // For example, type 3 hides nameText, while type 1 or a null bean goes through safeUnbox() and
            // then the comparison with 3.
            isDeviceTypeThree = ViewDataBinding.safeUnbox(deviceInfoDeviceType) == 3;
            // This test always matches inside the enclosing block. The 0x8 and 0x10 bits only mark
            // the local copy, never the field.
            if((dirtyFlags & 0x6L) != 0) {
                if(isDeviceTypeThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the name text is hidden for device type 3
            if(isDeviceTypeThree) {
                deviceTypeVisibility = View.GONE;
            } else {
                deviceTypeVisibility = View.VISIBLE;
            }
        }
        // The view is touched only when the bean changed or a full rebind is pending. A pass
        // holding only 0x1 leaves nameText as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setVisibility(deviceTypeVisibility);
        }
    }

    @Override
    public void setDeviceInfo(com.dorvobex.yingjizhushou.model.DeviceInfoBean DeviceInfo) {
        // The bean goes to slot 1, matching case 1 in onFieldChange(int, Object, int). It is then stored and
        // flagged 0x2.
        updateRegistration(1, DeviceInfo);
        // updateRegistration has already moved the slot-1 listener from the old bean to this one,
        // or removed it for null. Only then is the field assigned and the bit raised.
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable id 76 changed.
        notifyPropertyChanged(76);
        // Only schedules the pass; executeBindings applies the visibility later.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
