/*
 * Finds the views of a video-player control layout in one mapBindings pass over 19 slots and hands
 * slots 1 to 18 to its base class, keeping slot 0 as the root. With no variables and no observed
 * fields, dirtyFlags only records whether the first bind after construction or invalidateAll has
 * run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables. Views are only looked up and stored, so executeBindings() has nothing to apply.
 */
public class PlayerControlBinding2 extends VideoPlayerBinding2  {

    // view id -> index in the bound views array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Eighteen ids fill slots 1 to 18, one each; only slot 0, the root, is found through its
        // binding tag.
        viewIdToIndex.put(2131296751, 1);
        viewIdToIndex.put(2131296750, 2);
        viewIdToIndex.put(2131296737, 3);
        viewIdToIndex.put(2131296736, 4);
        viewIdToIndex.put(2131296753, 5);
        viewIdToIndex.put(2131296739, 6);
        viewIdToIndex.put(2131296740, 7);
        viewIdToIndex.put(2131296742, 8);
        viewIdToIndex.put(2131296752, 9);
        viewIdToIndex.put(2131296744, 10);
        viewIdToIndex.put(2131296746, 11);
        viewIdToIndex.put(2131296747, 12);
        viewIdToIndex.put(2131296749, 13);
        viewIdToIndex.put(2131296748, 14);
        viewIdToIndex.put(2131296741, 15);
        viewIdToIndex.put(2131296743, 16);
        viewIdToIndex.put(2131296745, 17);
        viewIdToIndex.put(2131296738, 18);
    }

    /**
     * The constructor's invalidateAll replaces -1 with 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PlayerControlBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdToIndex));
    }

    private PlayerControlBinding2(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // The count of observed fields is 0, which matches the absence of any updateRegistration
        // call in this class.
        super(bindingComponent, view, 0, (ImageView) objArray[4], (ConstraintLayout) objArray[3], (ImageView) objArray[18], (ConstraintLayout) objArray[6], (ImageView) objArray[7], (ImageView) objArray[15], (TextView) objArray[8], (ConstraintLayout) objArray[16], (SeekBar) objArray[10], (ImageView) objArray[17], (ConstraintLayout) objArray[11], (ImageView) objArray[12], (ImageView) objArray[14], (TextView) objArray[13], (SurfaceView) objArray[2], (ConstraintLayout) objArray[1], (TextView) objArray[9], (TextView) objArray[5]);
        rootLayout = (ConstraintLayout) objArray[0];
        // Only the root's binding tag is cleared; the other slots were located through
        // viewIdToIndex.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no registrations, returning false tells ViewDataBinding that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, and hasPendingBindings() turns false after it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Bit 1 is the only flag, set so that hasPendingBindings reports work until executeBindings
     * clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
