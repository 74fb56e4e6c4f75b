/*
 * Binding for a layout with no variables. It maps the root and three views by id and passes slot 3
 * as the frame, slot 2 as the recycler view and slot 1 as the title view. executeBindings only
 * clears dirtyFlags, so a pass updates nothing and hasPendingBindings turns false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.dorvobex.yingjizhushou.view.TitleView;

public class TitleRecyclerBindingImpl2 extends TitleRecyclerBinding2 {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296707, 1);
        viewIdMap.put(2131296706, 2);
        viewIdMap.put(2131296580, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TitleRecyclerBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // The size 4 covers the root in slot 0 and the three slots from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private TitleRecyclerBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] viewObjs) {
        super(bindingComponent, view, 0,
                (FrameLayout) viewObjs[3],
                (RecyclerView) viewObjs[2],
                (TitleView) viewObjs[1]);
        this.rootLayout = (ConstraintLayout) viewObjs[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so the library can find it
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks one pending pass; requestRebind then schedules executeBindings,
            // which only clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
