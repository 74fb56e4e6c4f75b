/*
 * Maps the media page's title, refresh layout and list from the inflated views into the base
 * fields. With nothing to observe, its dirty flag only marks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

import app.R;

/**
 * Media file page (fragment_media_layout): title view over a pull-to-refresh list. Has no variables, so executeBindings() only clears the flag.
 */
public class FragmentMediaLayoutBindingImpl extends SwipeRecyclerTitleBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1, so hasPendingBindings
     * stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Only the title comes by a named id. The two raw ids fill slots 2 and 3, which the
        // constructor casts to the refresh layout and the list.
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(2131297024, 2);
        VIEW_ID_MAP.put(2131296959, 3);
    }

    public FragmentMediaLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped views; the null argument means the
        // layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private FragmentMediaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is registered. The super constructor takes the list, the
        // refresh layout and the title in that order, the reverse of their slots.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
