/*
 * Binds a firmware info object to two text views. The setter and the bean's change notices record
 * what changed as bits in mDirtyFlags. executeBindings later reads and clears those bits under the
 * object's lock, then pushes the bean's log and build date into versionView and buildDateText.
 * mapBindings supplies every view: slots 0 to 2 are the views whose tags the constructor clears,
 * and slots 3 to 5 come from VIEW_IDS. The constructor ends with invalidateAll, so the first pass
 * writes both texts even when no info has been set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FirmwareUpdateBindingImpl extends FirmwareInfoBinding  {

    /**
     * Maps view ids to slot indexes 3, 4 and 5 in the array that mapBindings fills, so those views
     * are found by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297156, 3);
        VIEW_IDS.put(2131297157, 4);
        VIEW_IDS.put(2131296447, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView buildDateText;

    public FirmwareUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, one for each index from 0 to 5 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private FirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; index 0 is the firmware info that
        // setFirmwareInfo registers.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The tags are cleared once the views are found. The root then carries this binding under
        // the dataBinding id, so the binding can be looked up from the view.
        this.versionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buildDateText = (TextView) bindings[2];
        this.buildDateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves bit 0x2 set, so the first executeBindings passes the 0x3 test and writes both
        // texts even if firmwareInfo stays null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, since every branch in
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; only executeBindings sets the flags back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFirmwareInfo(@Nullable com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean FirmwareInfo) {
        // Registers the bean as observed field 0, so its own change notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, FirmwareInfo);
        this.firmwareInfo = FirmwareInfo;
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
                return onInfoChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the info dirty and reports the change as handled; any other id returns
     * false and leaves the flags unchanged.
     */
    public final boolean onInfoChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // then sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firmwareInfoLog = null;
        java.lang.String firmwareInfoBuildDate = null;
        com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean firmwareInfo = this.firmwareInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and both views are given null text.
                if (firmwareInfo != null) {
                    // read firmwareInfo.log
                    firmwareInfoLog = firmwareInfo.getLog();
                    // read firmwareInfo.buildDate
                    firmwareInfoBuildDate = firmwareInfo.getBuildDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // versionView receives the bean's log value.
            TextViewBindingAdapter.setText(this.versionView, firmwareInfoLog);
            TextViewBindingAdapter.setText(this.buildDateText, firmwareInfoBuildDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firmwareInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
