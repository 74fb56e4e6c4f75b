/*
 * Pushes firstText and secondText into their text views, each guarded by its own dirty bit, so
 * changing one string does not rewrite the other. setSecondText sets 0x1, setFirstText sets 0x2
 * and invalidateAll sets 0x4. executeBindings takes a locked snapshot of the bits and writes a
 * view when its own bit or the invalidate bit is set. Nothing is registered for observation, so
 * the views update only through the setters or invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpannableTextBindingImpl extends SpannableTextBinding  {

    /**
     * Slots 3 and 4 are found by id; slots 1 and 2 are the two text views found by tag.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297156, 3);
        VIEW_IDS.put(2131296600, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SpannableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private SpannableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes firstTextView and slot 2 becomes secondTextView; slot 3 is passed as the
        // parent's top parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x5, so the first pass writes both views,
                // with null text if no string was set.
                mDirtyFlags = 0x4L;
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
    public void setFirstText(@Nullable android.text.SpannableString FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notice is declined.
        return false;
    }
    @Override
    public void setSecondText(@Nullable android.text.SpannableString SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString secondText = this.secondText;
        android.text.SpannableString firstText = this.firstText;

        // Mask 0x6 is firstText's bit 0x2 plus the invalidate bit 0x4. For example, after only
        // setSecondText the flags are 0x1; 0x1 & 0x6 is 0, so firstTextView is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, firstText);
        }
        // Mask 0x5 pairs secondText's bit 0x1 with the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, secondText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): firstText
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
