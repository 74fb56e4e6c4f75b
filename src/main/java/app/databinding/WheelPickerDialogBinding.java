/*
 * Binding for a dialog layout of six wheel pickers with text views, all found by view id. It
 * reserves six local field slots, and onFieldChange maps a whole-object change in slot n to dirty
 * bit 1 << n, while invalidateAll uses 0x40. executeBindings only clears the bits and writes
 * nothing to the views, so the flags affect only hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.itheima.wheelpicker.WheelPicker;

public class WheelPickerDialogBinding extends WheelPickerBinding {

    /**
     * Eleven ids fill slots 1 to 11; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297224, 1);
        sViewIds.put(2131297223, 2);
        sViewIds.put(2131296816, 3);
        sViewIds.put(2131296815, 4);
        sViewIds.put(2131296469, 5);
        sViewIds.put(2131296468, 6);
        sViewIds.put(2131296633, 7);
        sViewIds.put(2131296632, 8);
        sViewIds.put(2131296808, 9);
        sViewIds.put(2131296807, 10);
        sViewIds.put(2131296997, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    public WheelPickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 12-slot array: the root plus eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    // the mapped views have to exist before the super constructor runs
    private WheelPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved. The views are passed mostly as TextView then
        // WheelPicker pairs, starting with slots 6 and 5; the WheelPicker in slot 11 has no
        // TextView beside it.
        super(bindingComponent, root, 6
                , (TextView) bindings[6], (WheelPicker) bindings[5], (TextView) bindings[8]
                , (WheelPicker) bindings[7], (TextView) bindings[10], (WheelPicker) bindings[9]
                , (TextView) bindings[4], (WheelPicker) bindings[3], (WheelPicker) bindings[11]
                , (TextView) bindings[2], (WheelPicker) bindings[1]);
        // Only the root view has its tag cleared here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, one past the six wheel bits 0x1 to 0x20.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, from a single wheel bit up to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 each go to their own handler; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWheel1(fieldId);
            case 1 :
                return onChangeWheel2(fieldId);
            case 2 :
                return onChangeWheel3(fieldId);
            case 3 :
                return onChangeWheel4(fieldId);
            case 4 :
                return onChangeWheel5(fieldId);
            case 5 :
                return onChangeWheel6(fieldId);
        }
        return false;
    }
    /**
     * Worked example: a whole-object change (field id 0) in slot 0 sets 0x1, and the same change
     * in slot 5 sets 0x20 through onChangeWheel6.
     */
    public final boolean onChangeWheel1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWheel2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWheel3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWheel4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWheel5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWheel6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit without writing any view, so a bind only makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0: wheel1
        1: wheel2
        2: wheel3
        3: wheel4
        4: wheel5
        5: wheel6
        6: invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
