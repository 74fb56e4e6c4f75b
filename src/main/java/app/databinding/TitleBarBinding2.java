/*
 * Binding with no data for a title bar layout. The constructor maps eight views, passes seven by
 * slot to PanelBinding, keeps the root ConstraintLayout itself and requests one rebind. That
 * rebind only clears the dirty flag. onFieldChange and setVariable always return false, since
 * nothing is observed or settable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class TitleBarBinding2 extends PanelBinding  {

    /**
     * Maps view ids to slots 1 to 7; slot 1 uses the title id from the imported R class and is
     * read as the TitleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; the constructor replaces the all-ones start value with
     * 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131296531, 2);
        sViewsWithIds.put(2131296673, 3);
        sViewsWithIds.put(2131296935, 4);
        sViewsWithIds.put(2131297200, 5);
        sViewsWithIds.put(2131296674, 6);
        sViewsWithIds.put(2131296936, 7);
    }

    public TitleBarBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: slot 0 for the root layout and one slot for each value in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] viewTags) {
        // The slots go in PanelBinding's parameter order (2, 3, 6, 4, 7, 1, 5), so each cast must
        // match that order.
        super(bindingComponent, root, 0, (ConstraintLayout) viewTags[2], (TextView) viewTags[3],
                (TextView) viewTags[6], (ImageView) viewTags[4], (ImageView) viewTags[7], (TitleView) viewTags[1],
                (ConstraintLayout) viewTags[5]);
        // Slot 0 is kept here because PanelBinding does not receive the root layout.
        this.rootLayout = (ConstraintLayout) viewTags[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call hasPendingBindings returns true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // A single bit suffices, because executeBindings only checks for non-zero before clearing.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
