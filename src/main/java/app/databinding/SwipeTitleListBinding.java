/*
 * Concrete binding for a titled pull-to-refresh list layout with a bottom loading FrameLayout and
 * no bound variables. The constructor maps five slots from view ids, hands the loading frame,
 * refresh layout, RecyclerView and TitleView to SwipeRefreshTitleBinding in that order, tags the
 * root with this binding and schedules a pass. With nothing bound, executeBindings only clears the
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.umeng.umcrash.R;

public class SwipeTitleListBinding extends SwipeRefreshTitleBinding {

    /**
     * Slot 0 is the root layout, so the four child views found by id take slots 1 to 4, and
     * mapBindings is asked for 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorvobex.yingjizhushou.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.dorvobex.yingjizhushou.R.id.recyclerView, 3);
        sViewsWithIds.put(com.dorvobex.yingjizhushou.R.id.loading_bottom, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SwipeTitleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SwipeTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[4]
            ,(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
            ,(com.dorvobex.yingjizhushou.view.TitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root layout carried for mapping. The binding itself is then stored on
        // the passed root under a separate key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The single bit is enough to make hasPendingBindings true until the next pass clears it.
     */
    @Override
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
