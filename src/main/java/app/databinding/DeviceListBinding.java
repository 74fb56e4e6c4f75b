/*
 * Concrete binding for a list panel that binds no data. The constructor finds its views through
 * mapBindings, passes them to ListPanelBinding by slot, tags the root with itself and marks itself
 * dirty. executeBindings then only clears that flag. Nothing is registered or settable, so
 * onFieldChange and setVariable always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DeviceListBinding extends ListPanelBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; each value is the slot the
     * private constructor reads back.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1. Any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(2131296954, 1);
        sViewsWithIds.put(2131296855, 2);
        sViewsWithIds.put(2131296639, 3);
        sViewsWithIds.put(2131296959, 4);
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 5 slots: slots 1 to 4
        // come from sViewsWithIds and slot 0 is passed on as a ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] viewTags) {
        super(bindingComponent, root, 0, (ImageView) viewTags[3], (ConstraintLayout) viewTags[2],
                (ConstraintLayout) viewTags[0], (ConstraintLayout) viewTags[1], (RecyclerView) viewTags[4]);
        bodyLayout.setTag(null);
        // Stores this binding on root, so the data binding library can look the binding up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // With the flag at 0x1, hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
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
