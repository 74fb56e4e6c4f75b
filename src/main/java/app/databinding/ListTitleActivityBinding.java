package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

/**
 * Has no variables. executeBindings() only clears the flag and never writes to a view.
 */
public class ListTitleActivityBinding extends RecyclerTitleBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Ids fill slots 1 to 3. Slot 0 is the root, giving the 4 slots requested.
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(2131296959, 2);
        VIEW_ID_MAP.put(2131296580, 3);
    }

    public ListTitleActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // Receives the views collected from the layout by ViewDataBinding.mapBindings
    private ListTitleActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange(int, Object, int), which always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // This bit only makes hasPendingBindings() report pending work until the next executeBindings().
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
