/*
 * Concrete binding for a titled list layout with a bottom TextView, a bottom loading FrameLayout
 * and no bound variables. The constructor maps five slots, passes the frame, RecyclerView, bottom
 * TextView and TitleView to RecyclerTitleBinding2, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the one dirty bit and schedules executeBindings, and that pass
 * only clears the bit because there are no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.umeng.umcrash.R;

public class TitleListBinding2 extends RecyclerTitleBinding2 {

    /**
     * Slots 1 to 4 hold the title, the TextView with id scroll_bottom_layout, the RecyclerView and
     * the loading frame. Slot 0 is the root, which is why mapBindings below asks for 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorvobex.yingjizhushou.R.id.scroll_bottom_layout, 2);
        sViewsWithIds.put(com.dorvobex.yingjizhushou.R.id.recyclerView, 3);
        sViewsWithIds.put(com.dorvobex.yingjizhushou.R.id.loading_bottom, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TitleListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[4]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            ,(com.dorvobex.yingjizhushou.view.TitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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

    /**
     * With a local field count of 0, no observables are registered, so there is no field change to
     * report.
     */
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
