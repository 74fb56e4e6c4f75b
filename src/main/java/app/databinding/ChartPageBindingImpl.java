/*
 * Holds the views of a chart page layout for the superclass and binds no data into them.
 * mapBindings fills a nine-slot array: slot 0 is the coordinator layout root, and slots 1 to 8 are
 * the views keyed in sViewsWithIds. The constructor casts each slot and passes it up in the order
 * the superclass constructor expects. The only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

/**
 * Binding with no layout variables. localFieldCount is 0, onFieldChange(int, Object, int) declines every
 * change, and executeBindings() only clears the flags.
 */
public class ChartPageBindingImpl extends ChartPageBinding  {

    /**
     * Maps eight keys to slots 1 to 8. The entry keyed by a named id works the same way as the
     * literal ones.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296338, 1);
        sViewsWithIds.put(2131297141, 2);
        sViewsWithIds.put(2131296425, 3);
        sViewsWithIds.put(2131297156, 4);
        sViewsWithIds.put(2131296405, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131296959, 7);
        sViewsWithIds.put(2131296580, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ChartPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ChartPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order; for example,
        // slot 1 is passed first and slot 5 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.dorvobex.yingjizhushou.view.ChartView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1 and asks for a rebind. The pass that follows only clears the flag, after
        // which hasPendingBindings returns false.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings uses keeps the two
        // consistent when they are called from different threads.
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
