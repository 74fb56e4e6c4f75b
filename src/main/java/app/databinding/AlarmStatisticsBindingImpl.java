/*
 * Binds an alarm statistics bean to two text views: the bean's name goes to titleText, and its
 * total goes to valueText as a decimal string. setStatistics registers the bean in observable slot
 * 0, sets dirty bit 0x1 and requests a rebind. onFieldChange sets the same bit when the observed
 * bean reports field id 0, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock, then rewrites both texts when either bit is set. mDirtyFlags, guarded by
 * synchronized(this), is the only state shared by the setter, the change callback and the bind
 * pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;

public class AlarmStatisticsBindingImpl extends AlarmStatisticsBinding  {

    /**
     * Pairs each key with the slot of the bindings array that mapBindings fills for it. The views
     * in slots 3 and 4 are only passed to the superclass and are never updated here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296884, 3);
        sViewsWithIds.put(2131296998, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlarmStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 to 2 are the root layout and the two bound text views,
        // and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlarmStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count and must match case 0 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (com.dorvobex.yingjizhushou.view.PercentageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the tags of these views, so they are cleared here; the root
        // keeps one tag, pointing at this binding.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves bit 0x2 set, so the first executeBindings writes both texts even before
        // setStatistics runs: with no bean the name is null and the total unboxes to 0, giving
        // "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any older bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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
                return onChangeStatistics(fieldId);
        }
        return false;
    }
    public final boolean onChangeStatistics(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatistics(@Nullable AlarmStatisticsBean Statistics) {
        // Slot 0 here must agree with case 0 in onFieldChange(int, Object, int) and with bit 0x1.
        updateRegistration(0, Statistics);
        this.mStatistics = Statistics;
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
        java.lang.String statisticsName = null;
        java.lang.Integer statisticsTotal = null;
        int androidxDatabindingViewDataBindingSafeUnboxStatisticsTotal = 0;
        java.lang.String javaLangStringTotalJavaLangString = null;
        com.dorvobex.yingjizhushou.model.AlarmStatisticsBean statistics = mStatistics;

        // Mask 0x3 covers both a new or changed bean (0x1) and a full invalidation (0x2), so
        // either recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the total stays null; safeUnbox turns that into 0, so valueText
                // shows "0" and is never empty. A total of 12 gives "12".
                if (statistics != null) {
                    // read statistics.total
                    statisticsTotal = statistics.getTotal();
                    // read statistics.name
                    statisticsName = statistics.getName();
                }


                // read ViewDataBinding.safeUnbox(statistics.total)
                androidxDatabindingViewDataBindingSafeUnboxStatisticsTotal = ViewDataBinding.safeUnbox(statisticsTotal);


                // read (ViewDataBinding.safeUnbox(statistics.total)) + ("")
                javaLangStringTotalJavaLangString = (androidxDatabindingViewDataBindingSafeUnboxStatisticsTotal) + ("");
        }
        // The texts are written only on passes where the values were recomputed, so a pass with
        // neither bit set leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, statisticsName);
            TextViewBindingAdapter.setText(this.valueText, javaLangStringTotalJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
