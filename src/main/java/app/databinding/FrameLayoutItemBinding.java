/*
 * Concrete binding for a layout whose single mapped view is its FrameLayout, with no variables to
 * bind. Construction maps that view, registers the binding on the root and marks it dirty with
 * 0x1. executeBindings only clears that bit, so a bind changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameLayoutItemBinding extends FrameLayoutBaseBinding {

    /**
     * With a null id map, mapBindings finds views only through their binding tags; the container
     * lands in slot 0.
     */
    public static final SparseIntArray sViewIds = null;

    public FrameLayoutItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field slots are reserved: nothing is observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewIds)[0]);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
