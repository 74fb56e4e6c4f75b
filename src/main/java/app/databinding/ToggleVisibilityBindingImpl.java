/*
 * Shows or hides parts of a row from two observable booleans: mainVisible drives subText, and
 * sideVisible drives the divider and sideText. mainVisible is registered as local field 0 and
 * sideVisible as local field 1. Either a setter call or a notice from the field sets that field's
 * dirty bit, 0x1 or 0x2. executeBindings snapshots and clears the bits under the lock, then
 * recomputes only the visibility whose own bit, or the invalidate bit 0x4, is set. A null field or
 * a null value maps to View.GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class ToggleVisibilityBindingImpl extends ToggleVisibilityBinding  {

    /**
     * Id lookups fill slots 4 to 8. Slots 0 to 3 are found by tag, and they are the ones whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296605, 4);
        VIEW_IDS.put(2131296493, 5);
        VIEW_IDS.put(R.id.line1, 6);
        VIEW_IDS.put(2131297117, 7);
        VIEW_IDS.put(2131296449, 8);
    }

    public ToggleVisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private ToggleVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: mainVisible at index 0 and sideVisible at index 1. Slot 0, the
        // root, is passed as mainContainer.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mainContainer.setTag(null);
        this.divider.setTag(null);
        this.sideText.setTag(null);
        this.subText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so the first pass sets all three
                // visibilities; with no fields set, all three become GONE.
                mDirtyFlags = 0x4L;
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

    @Override
    public void setSideVisible(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> SideVisible) {
        // Index 1 routes this field's notices to onSideChanged.
        updateRegistration(1, SideVisible);
        this.sideVisible = SideVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index picks which field changed: 0 is mainVisible and 1 is sideVisible; any other
        // index is declined.
        switch (localFieldId) {
            case 0 :
                return onMainChanged(fieldId);
            case 1 :
                return onSideChanged(fieldId);
        }
        return false;
    }
    @Override
    public void setMainVisible(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> MainVisible) {
        // Index 0 routes this field's notices to onMainChanged.
        updateRegistration(0, MainVisible);
        this.mainVisible = MainVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Only fieldId 0 marks mainVisible dirty and returns true; other ids return false.
     */
    public final boolean onMainChanged(int fieldId) {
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
    /**
     * Same rule as onMainChanged, applied to sideVisible's bit 0x2.
     */
    public final boolean onSideChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> mainVisible = this.mainVisible;
        androidx.databinding.ObservableField<java.lang.Boolean> sideVisible = this.sideVisible;
        java.lang.Boolean mainVisibleValue = null;
        int mainVisibleValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean sideVisibleValue = null;
        int sideVisibleValueViewVISIBLEViewGONE = 0;

        // Mask 0x5 is mainVisible's bit plus the invalidate bit, so a change to sideVisible alone
        // (flags 0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mainVisible != null) {
                // read mainVisible.value
                mainVisibleValue = mainVisible.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing field or an unset value
            // hides subText.
            boolean safeUnboxMainVisibleValue = ViewDataBinding.safeUnbox(mainVisibleValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxMainVisibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read mainVisible.value ? View.VISIBLE : View.GONE
            mainVisibleValueViewVISIBLEViewGONE = ((safeUnboxMainVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setSideVisible with a field holding true, the flags are 0x2. 0x2 & 0x6 is
        // nonzero and the value unboxes to true, so divider and sideText become VISIBLE while
        // subText is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (sideVisible != null) {
                    // read sideVisible.value
                    sideVisibleValue = sideVisible.get();
                }
            boolean safeUnboxSideVisibleValue = ViewDataBinding.safeUnbox(sideVisibleValue);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxSideVisibleValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read sideVisible.value ? View.VISIBLE : View.GONE
            sideVisibleValueViewVISIBLEViewGONE = ((safeUnboxSideVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The divider and sideText share one computed value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(sideVisibleValueViewVISIBLEViewGONE);
            this.sideText.setVisibility(sideVisibleValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.subText.setVisibility(mainVisibleValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVisible
        flag 1 (0x2L): sideVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): sideVisible.value ? View.VISIBLE : View.GONE
        flag 4 (0x10L): sideVisible.value ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mainVisible.value ? View.VISIBLE : View.GONE
        flag 6 (0x40L): mainVisible.value ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
