/*
 * Concrete binding for the white loading layout. It maps the root and the white view, and it
 * answers change callbacks for two observable slots by marking dirty bits. executeBindings applies
 * nothing to the views; it only clears those bits. Every change to dirtyFlags happens inside
 * synchronized(this).
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.R;

public class LoadingWhiteBindingImpl extends LoadingWhiteBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Index 0 is the root, so the only id entry is at 1; mapBindings is sized 2.
        viewIdMap.put(R.id.white_view, 1);
    }

    /**
     * Uses bit 0x1 for slot 0, 0x2 for slot 1 and 0x4 for a full rebind; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LoadingWhiteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private LoadingWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // A local field count of 2 matches slots 0 and 1 handled in onFieldChange().
        super(bindingComponent, root, 2
            , (com.dorvobex.yingjizhushou.view.LoadingWhiteView) bindingMap[1]
            );
        // The root is held here because the abstract holder keeps no view, and its tag is cleared
        // after mapping.
        this.rootLayout = (ConstraintLayout) bindingMap[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind. Because executeBindings() only clears the flags here, no view is updated
            // by the pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Slots 0 and 1 are routed to their handlers; any other slot returns false, so no rebind is
     * scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableField flagOne = (ObservableField) object;
                return onChangeFlagOne(fieldId);
            case 1 :
                ObservableField flagTwo = (ObservableField) object;
                return onChangeFlagTwo(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and returns true, which makes the base class schedule a pass.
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
     * Only field id 0 sets 0x2, the bit for slot 1.
     */
    public final boolean onChangeFlagTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass clears whichever bits are set and updates no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
