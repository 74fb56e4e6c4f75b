/*
 * Shows one CommunityDeviceInfoBean in three text views: its name, its offline total and its
 * total. The setter or a whole-bean change notification sets bit 0x1, and invalidateAll() sets
 * 0x2. executeBindings() takes and clears the bits under the lock and rewrites all three texts
 * when either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CommunityDeviceInfoBindingImpl extends CommunityDeviceBinding {

    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 come from this map. Slots 1 to 3 are the text views written by executeBindings(), and
        // slot 0 is the root layout.
        VIEW_ID_MAP.put(2131296639, 4);
        VIEW_ID_MAP.put(2131296863, 5);
        VIEW_ID_MAP.put(2131297144, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private CommunityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the three texts written by executeBindings() have their binding tags
        // cleared, once each is held in a field.
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deviceTypeText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, which falls inside the 0x3 mask of executeBindings(), so the
     * first pass after construction writes all three texts even before a bean is set.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Observes the bean as local field 0 through updateRegistration() before storing it, then
     * marks bit 0x1 and schedules a rebind; passing null is allowed and empties the three texts on
     * the next pass.
     */
    @Override
    public void setCommunityDevice(com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean CommunityDevice) {
        updateRegistration(0, CommunityDevice);
        this.mCommunityDevice = CommunityDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean deviceInfo = (com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean) object;
                return onChangeDeviceInfo(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-bean notification, field id 0, marks the views dirty; any other field id
     * returns false and causes no rebind.
     */
    public final boolean onChangeDeviceInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change made during binding sets
     * new bits rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean communityDevice = mCommunityDevice;
        java.lang.String communityDeviceName = null;
        java.lang.String communityDeviceTotal = null;
        java.lang.String communityDeviceOfflineTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (communityDevice != null) {
                    communityDeviceTotal = communityDevice.getTotal();
                    communityDeviceName = communityDevice.getName();
                    communityDeviceOfflineTotal = communityDevice.getOfflineTotal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The field names do not follow the values: deviceTypeText shows the offline total and
            // statusText shows the total.
            TextViewBindingAdapter.setText(this.nameText, communityDeviceName);
            TextViewBindingAdapter.setText(this.deviceTypeText, communityDeviceOfflineTotal);
            TextViewBindingAdapter.setText(this.statusText, communityDeviceTotal);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityDevice
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
