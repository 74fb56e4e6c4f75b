package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

import lib.binding.BindingComponent;

/**
 * Layout with no variables: the local field count is 0, a(...) always returns false, and s() only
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

    public RecyclerPageBindingImpl(BindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, and the title, swipe layout and recycler at 1 to 3 as
        // set in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, VIEW_ID_MAP));
    }
    private RecyclerPageBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Sets 0x1 only so that u() reports pending work until s() runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    public boolean u() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind. The dirty bits are only reset.
     */
    @Override
    public void s() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
