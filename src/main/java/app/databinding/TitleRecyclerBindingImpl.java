/*
 * Concrete binding for the title-plus-list layout. It finds the title and list by id, passes them
 * to the abstract holder and registers itself on the root. It observes nothing, so each binding
 * pass only clears the dirty bit set by invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.R;

public class TitleRecyclerBindingImpl extends TitleRecyclerBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Index 0 is the root, so ids start at 1; mapBindings is sized 3.
        viewIdMap.put(com.umeng.umcrash.R.id.title, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags = -1L;
    /**
     * The root is held here because the abstract holder has no field for it.
     */
    public final ConstraintLayout rootLayout;

    public TitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private TitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // Zero local fields means no observers are registered. The list is index 2 and the title
        // is index 1, matching the parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindingMap[2]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindingMap[1]
            );
        this.rootLayout = (ConstraintLayout) bindingMap[0];
        // Clears the root's tag after mapping, then registers this binding on the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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
