/*
 * Binds a layout holding a title view, a list and a frame container but takes no variables, so the
 * binding only maps the views and tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class NoteListBinding extends ListTitleBinding {

    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    static {
        // Views without a binding tag are placed by layout id into their slots 1 to 3 of the
        // four-entry array; slot 0 is the root layout.
        sViewIdToIndex.put(R.id.title, 1);
        sViewIdToIndex.put(2131296959, 2);
        sViewIdToIndex.put(2131296580, 3);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public NoteListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdToIndex));
    }

    private NoteListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 observables mean nothing can be registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the flag that invalidateAll set.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings report true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
