package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import b.l.f_2;

import com.dorvobex.yingjizhushou.view.TitleView;

public class TitleRecyclerBindingImpl2 extends TitleRecyclerBinding2 {
    /**
     * Slot 1 is the title, slot 2 the list and slot 3 the frame layout. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296707, 1);
        viewIdMap.put(2131296706, 2);
        viewIdMap.put(2131296580, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TitleRecyclerBindingImpl2(f_2 bindingComponent, View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 4, viewIdMap));
    }

    private TitleRecyclerBindingImpl2(f_2 bindingComponent, View view, Object[] viewObjs) {
        super(bindingComponent, view, 0,
                (FrameLayout) viewObjs[3],
                (RecyclerView) viewObjs[2],
                (TitleView) viewObjs[1]);
        this.rootLayout = (ConstraintLayout) viewObjs[0];
        this.rootLayout.setTag(null);
        view.setTag(R$id.dataBinding, this);
        invalidateBinding();
    }

    public void invalidateBinding() {
        synchronized (this) {
            // A single bit. With no variables, a set bit only means the first pass is pending.
            this.dirtyFlags = 1L;
        }
        v();
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        // Nothing is bound, so executing just clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
