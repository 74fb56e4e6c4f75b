/*
 * Binding for a layout with no variables. The constructor looks up ten views, the root plus nine
 * by id, and hands nine of them to the base class. With nothing bound, executeBindings only clears
 * dirtyFlags, and onFieldChange and setVariable always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class TitleListBindingImpl extends TitleListBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131296426, 2);
        viewIdMap.put(2131296639, 3);
        viewIdMap.put(2131297189, 4);
        viewIdMap.put(2131296959, 5);
        viewIdMap.put(2131296459, 6);
        viewIdMap.put(R.id.line1, 7);
        viewIdMap.put(2131297179, 8);
        viewIdMap.put(2131296902, 9);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TitleListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 10 covers slot 0 for the root and slots 1 to 9 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private TitleListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewObjs) {
        // The slot order here decides which view each base field gets: slot 9 to titleText, 5 to
        // recyclerView, 1 to titleView, 8 to footerText and 4 to summaryText.
        super(bindingComponent, view, 0,
                (ConstraintLayout) viewObjs[2],
                (TextView) viewObjs[6],
                (ImageView) viewObjs[3],
                (View) viewObjs[7],
                (TextView) viewObjs[9],
                (RecyclerView) viewObjs[5],
                (TitleView) viewObjs[1],
                (TextView) viewObjs[8],
                (TextView) viewObjs[4]);
        this.rootLayout = (ConstraintLayout) viewObjs[0];
        // Only the root's tag is cleared, since no other view is written by a binding pass.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the first pass clears
            // it.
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
