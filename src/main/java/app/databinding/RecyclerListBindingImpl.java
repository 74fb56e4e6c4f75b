/*
 * Concrete binding for the list layout. It finds the views by id, passes them to the abstract
 * holder and registers itself on the root. It has no variables or observables, so each binding
 * pass just clears the dirty bit set by invalidateAll under the object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.R;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Index 0 is the root, so ids start at 1; mapBindings is sized 6 to cover indices 0
        // through 5.
        viewIdMap.put(R.id.center_vertical, 1);
        viewIdMap.put(R.id.center_layout, 2);
        viewIdMap.put(com.umeng.umcrash.R.id.title, 3);
        viewIdMap.put(R.id.loading_frame, 4);
        viewIdMap.put(R.id.recycler_view, 5);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // A local field count of 0 means nothing is observed, so onFieldChange() never marks this binding
        // dirty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[2]
            , (androidx.constraintlayout.widget.Guideline) bindingMap[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[0]
            , (androidx.recyclerview.widget.RecyclerView) bindingMap[5]
            , (android.widget.TextView) bindingMap[3]
            , (android.view.View) bindingMap[4]
            );
        // bottomLayout is bindingMap[0], the root of this layout, so this clears the root's tag.
        this.bottomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses; it stays set until executeBindings zeroes it.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the pass only clears the flag that hasPendingBindings reads.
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
