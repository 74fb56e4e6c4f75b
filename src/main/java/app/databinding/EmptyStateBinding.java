/*
 * Binding with no data for a layout whose root ConstraintLayout wraps one FrameLayout. The
 * constructor maps the two views, passes the frame to FrameBinding2, keeps the root itself and
 * requests a first rebind. The later passes only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding extends FrameBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 of the mapped views; kept here because FrameBinding2 only receives the frame.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131297209, 1);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root layout and slot 1 for the one id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] viewTags) {
        super(bindingComponent, root, 0, (FrameLayout) viewTags[1]);
        this.rootLayout = (ConstraintLayout) viewTags[0];
        // Clears the tag mapBindings used to locate this view, once the reference is stored.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1, so hasPendingBindings is true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply: no expressions are bound, so the pass only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
