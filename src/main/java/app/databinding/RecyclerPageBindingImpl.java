package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

import androidx.databinding.DataBindingComponent;

/**
 * Layout with no variables: the local field count is 0, onFieldChange(...) always returns false, and executeBindings() only
 * clears the dirty bits.
 */
public class RecyclerPageBindingImpl extends SwipeRecyclerBinding {

    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(2131297024, 2);
        VIEW_ID_MAP.put(2131296959, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, and the title, swipe layout and recycler at 1 to 3 as
        // set in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }
    private RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets 0x1 only so that hasPendingBindings() reports pending work until executeBindings() runs.
     */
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

    /**
     * There is nothing to bind. The dirty bits are only reset.
     */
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
