package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

/**
 * Has no variables. s() only clears the flag and never writes to a view.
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

    public ListTitleActivityBinding(b.l.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, VIEW_ID_MAP));
    }

    // Receives the views collected from the layout by ViewDataBinding.a
    private ListTitleActivityBinding(b.l.f_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches a(int, Object, int), which always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void s() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This bit only makes u() report pending work until the next s().
            this.dirtyFlags = 1;
        }
        v();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
