/*
 * Binding with no data for a FlexboxLayout holding fourteen IconTextViews. The constructor maps
 * all fifteen views and passes them by slot to IconGridBinding. It then tags the root with itself
 * and requests one rebind, which only clears the dirty flag. No fields are observed and no
 * variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.IconTextView;
import com.google.android.flexbox.FlexboxLayout;

public class IconGridBinding2 extends IconGridBinding  {

    /**
     * Fourteen view ids mapped to slots 1 to 14; slot 0 is the FlexboxLayout that the superclass
     * stores as tagLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; the constructor resets it to 0x1 through invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(2131296762, 1);
        sViewsWithIds.put(2131296764, 2);
        sViewsWithIds.put(2131296770, 3);
        sViewsWithIds.put(2131296761, 4);
        sViewsWithIds.put(2131296769, 5);
        sViewsWithIds.put(2131296765, 6);
        sViewsWithIds.put(2131296755, 7);
        sViewsWithIds.put(2131296754, 8);
        sViewsWithIds.put(2131296763, 9);
        sViewsWithIds.put(2131296766, 10);
        sViewsWithIds.put(2131296759, 11);
        sViewsWithIds.put(2131296767, 12);
        sViewsWithIds.put(2131296760, 13);
        sViewsWithIds.put(2131296768, 14);
    }

    public IconGridBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots, one for each value in sViewsWithIds plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private IconGridBinding2(DataBindingComponent bindingComponent, View root, Object[] viewTags) {
        // The slots are passed in the superclass's parameter order, not in slot order, so changing
        // either order requires rechecking every cast here.
        super(bindingComponent, root, 0, (IconTextView) viewTags[8], (IconTextView) viewTags[7],
                (FlexboxLayout) viewTags[0], (IconTextView) viewTags[11], (IconTextView) viewTags[13],
                (IconTextView) viewTags[4], (IconTextView) viewTags[1], (IconTextView) viewTags[9],
                (IconTextView) viewTags[2], (IconTextView) viewTags[6], (IconTextView) viewTags[10],
                (IconTextView) viewTags[12], (IconTextView) viewTags[14], (IconTextView) viewTags[5],
                (IconTextView) viewTags[3]);
        // Clears the tag that mapBindings used to find this layout, after the reference is stored.
        this.tagLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Sets the single bit and schedules a rebind, which makes hasPendingBindings true until
        // executeBindings runs.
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
