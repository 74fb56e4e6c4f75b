/*
 * Shows a firmware upgrade progress bean as two texts. percentText gets the progress number
 * followed by a percent sign, and sizeText gets the string the bean's statusToString returns for
 * its status. setProgress registers the bean in observable slot 0, sets dirty bit 0x1 and requests
 * a rebind; onFieldChange sets that bit for field id 0, and invalidateAll sets 0x2.
 * executeBindings swaps the flags out under the lock and recomputes both texts when either bit is
 * set. The other mapped views are only handed to the superclass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.FirmwareUpgradeProgressBean;
import com.umeng.umcrash.R;

public class FirmwareProgressBindingImpl extends FirmwareUpgradeBinding {

    /**
     * Maps four keys to slots 3 to 6; slot 6 is keyed by a named id and the rest by literals.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 3);
        sViewsWithIds.put(2131296998, 4);
        sViewsWithIds.put(2131296441, 5);
        sViewsWithIds.put(R.id.line1, 6);
    }
    /**
     * The root layout, taken from slot 0 of the bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public FirmwareProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 to 2 are the root and the two bound texts, and 3 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FirmwareProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count and must match case 0 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentText.setTag(null);
        this.sizeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0x2 makes the first pass run with a null bean. That pass sets percentText to "0%"
        // and sizeText to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress(fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false without touching the flags.
     */
    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgress(@Nullable FirmwareUpgradeProgressBean Progress) {
        // updateRegistration also drops the listener from whatever bean slot 0 held before, so
        // only the newest bean can dirty bit 0x1.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.FirmwareUpgradeProgressBean progress = mProgress;
        java.lang.String progressGetProgressGetProgressJavaLangString = null;
        int progressGetProgress = 0;
        java.lang.String progressStatusToStringProgressGetStatus = null;
        int progressGetStatus = 0;

        // Mask 0x3 runs the block for a new or changed bean and for a full invalidation alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both values are read only from a non-null bean; otherwise progress and status
                // keep their default of 0.
                if (progress != null) {
                    // read progress.getProgress()
                    progressGetProgress = progress.getProgress();
                    // read progress.getStatus()
                    progressGetStatus = progress.getStatus();
                }


                // read String.valueOf(progress.getProgress()) + ("%")
                progressGetProgressGetProgressJavaLangString = java.lang.String.valueOf(progressGetProgress) + ("%");


                // read progress.statusToString(progress.getStatus())
                progressStatusToStringProgressGetStatus = (progress != null) ? (progress.statusToString(progressGetStatus)) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.percentText, progressGetProgressGetProgressJavaLangString);
            TextViewBindingAdapter.setText(this.sizeText, progressStatusToStringProgressGetStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
