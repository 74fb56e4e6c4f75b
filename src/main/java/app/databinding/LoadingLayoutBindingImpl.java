/*
 * Concrete binding for the loading layout. It finds the content, loading and empty-state views by
 * id, hands them to the abstract holder, and registers itself on the root view. It observes
 * nothing and has no variables, so a binding pass only clears the dirtyFlags that invalidateAll
 * set. The flag is still read and written under synchronized(this), like the other generated
 * bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.R;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Index 0 is the root, so ids start at 1; mapBindings is sized 5 to cover indices 0
        // through 4.
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.loading, 2);
        viewIdMap.put(R.id.empty_layout, 3);
        viewIdMap.put(R.id.empty_text, 4);
    }

    public long dirtyFlags = -1L;
    /**
     * Kept here because the abstract holder has no field for the root ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // Zero local fields means nothing is registered and onFieldChange always returns false. By
        // parameter position, index 3 becomes emptyLayout and index 1 becomes contentLayout.
        super(bindingComponent, root, 0
            , (com.dorvobex.yingjizhushou.view.LoadingView) bindingMap[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[1]
            , (android.widget.TextView) bindingMap[4]
            );
        this.rootLayout = (ConstraintLayout) bindingMap[0];
        this.rootLayout.setTag(null);
        // Lets library lookups from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Starting at 0x1 makes hasPendingBindings() report pending bindings until executeBindings() clears the flags.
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
     * No expressions are bound, so the pass only clears the bits, and hasPendingBindings becomes
     * false.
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
