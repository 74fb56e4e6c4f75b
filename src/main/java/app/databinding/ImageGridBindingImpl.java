/*
 * Holds references to a grid of image views and one text view for a layout with no bound
 * variables. Its binding cycle therefore only tracks and clears a single invalidation bit.
 * mapBindings fills ten slots: slot 0 is the root layout, and slots 1 to 9 are found through
 * VIEW_IDS and handed to the parent constructor in the parent's argument order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageGridBindingImpl extends ImageGridBinding  {

    /**
     * Each entry maps a view id to the slot it fills; all nine non-root slots come from here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296346, 1);
        VIEW_IDS.put(2131296763, 2);
        VIEW_IDS.put(2131296765, 3);
        VIEW_IDS.put(2131296756, 4);
        VIEW_IDS.put(2131296769, 5);
        VIEW_IDS.put(2131296761, 6);
        VIEW_IDS.put(2131296764, 7);
        VIEW_IDS.put(2131296770, 8);
        VIEW_IDS.put(2131296755, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so there is never a field for
        // onFieldChange to handle. Arguments follow the parent's parameter order, not slot order,
        // so slot 9, the only text view, is second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root carries this binding under the dataBinding id, so the binding can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; it just makes hasPendingBindings report true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions the pass has nothing to write and only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
