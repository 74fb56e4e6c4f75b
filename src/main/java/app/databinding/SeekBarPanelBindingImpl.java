/*
 * Binds four observable SpannableString labels into text views of a panel that holds four seek bar
 * rows. The setters register titleLabel, middleLabel, endLabel and startLabel in slots 0, 1, 2 and
 * 3, set bits 0x1, 0x2, 0x4 and 0x8, and request a rebind; onFieldChange sets the same bits when a
 * registered field reports field id 0. invalidateAll sets 0x10, which every block of
 * executeBindings also tests, so a full pass refreshes all four texts. The remaining mapped views
 * are only handed to the superclass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SeekBarPanelBindingImpl extends SeekBarPanelBinding  {

    /**
     * Maps nineteen keys to slots 5 to 23; slots 0 to 4 are the root panel and the four text views
     * written by executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296954, 5);
        sViewsWithIds.put(2131296356, 6);
        sViewsWithIds.put(2131296357, 7);
        sViewsWithIds.put(2131296358, 8);
        sViewsWithIds.put(2131296359, 9);
        sViewsWithIds.put(2131296451, 10);
        sViewsWithIds.put(2131296452, 11);
        sViewsWithIds.put(2131296453, 12);
        sViewsWithIds.put(2131296454, 13);
        sViewsWithIds.put(2131296962, 14);
        sViewsWithIds.put(2131296963, 15);
        sViewsWithIds.put(2131296964, 16);
        sViewsWithIds.put(2131296965, 17);
        sViewsWithIds.put(2131296415, 18);
        sViewsWithIds.put(2131296416, 19);
        sViewsWithIds.put(2131296417, 20);
        sViewsWithIds.put(2131296418, 21);
        sViewsWithIds.put(2131296967, 22);
        sViewsWithIds.put(2131296580, 23);
    }

    public SeekBarPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: five tagged views and nineteen mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable slot count and must match cases 0 to 3 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        // Tags are cleared only on the four text views executeBindings writes and on the root
        // panel.
        this.endValueText.setTag(null);
        this.middleValueText.setTag(null);
        this.startValueText.setTag(null);
        this.panelLayout.setTag(null);
        this.titleValueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x10 is in every mask executeBindings tests (0x11, 0x12, 0x14 and 0x18), so the first
        // pass reads all four fields; any field still unset gives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
                return onChangeLayoutPanelTitle(fieldId);
            case 1 :
                return onChangeEndPanelTitle(fieldId);
            case 2 :
                return onChangeSeek1Text(fieldId);
            case 3 :
                return onChangeStartPanelTitle(fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which setTitleLabel registers, and marks bit 0x1.
     */
    public final boolean onChangeLayoutPanelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which setMiddleLabel registers, and marks bit 0x2.
     */
    public final boolean onChangeEndPanelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which setEndLabel registers, and marks bit 0x4.
     */
    public final boolean onChangeSeek1Text(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, which setStartLabel registers, and marks bit 0x8.
     */
    public final boolean onChangeStartPanelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStartLabel(@Nullable androidx.databinding.ObservableField<android.text.SpannableString> StartPanelTitle) {
        // Slot 3 must match case 3 in onFieldChange(int, Object, int) and bit 0x8. A mismatch would let
        // changes inside this field dirty a different label.
        updateRegistration(3, StartPanelTitle);
        this.mStartLabel = StartPanelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setEndLabel(@Nullable androidx.databinding.ObservableField<android.text.SpannableString> Seek1Text) {
        // Despite the parameter name, slot 2 and bit 0x4 are the endLabel pair that
        // onChangeSeek1Text handles.
        updateRegistration(2, Seek1Text);
        this.mEndLabel = Seek1Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setMiddleLabel(@Nullable androidx.databinding.ObservableField<android.text.SpannableString> EndPanelTitle) {
        // Slot 1 and bit 0x2 tie this field to onChangeEndPanelTitle and to the 0x12 masks.
        updateRegistration(1, EndPanelTitle);
        this.mMiddleLabel = EndPanelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTitleLabel(@Nullable androidx.databinding.ObservableField<android.text.SpannableString> LayoutPanelTitle) {
        // Slot 0 and bit 0x1 tie this field to onChangeLayoutPanelTitle and to the 0x11 masks.
        updateRegistration(0, LayoutPanelTitle);
        this.mTitleLabel = LayoutPanelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> middleLabel = mMiddleLabel;
        androidx.databinding.ObservableField<android.text.SpannableString> endLabel = mEndLabel;
        androidx.databinding.ObservableField<android.text.SpannableString> titleLabel = mTitleLabel;
        androidx.databinding.ObservableField<android.text.SpannableString> startLabel = mStartLabel;
        android.text.SpannableString startLabelGet = null;
        android.text.SpannableString titleLabelGet = null;
        android.text.SpannableString endLabelGet = null;
        android.text.SpannableString middleLabelGet = null;

        // Each read is gated by its own bit plus 0x10. When only endLabel changes (0x4), only the
        // 0x14 blocks run, so the other locals stay null but their writes are skipped too and
        // those views keep their old text.
        if ((dirtyFlags & 0x11L) != 0) {


                if (titleLabel != null) {
                    // read titleLabel.get()
                    titleLabelGet = titleLabel.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                if (middleLabel != null) {
                    // read middleLabel.get()
                    middleLabelGet = middleLabel.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                if (endLabel != null) {
                    // read endLabel.get()
                    endLabelGet = endLabel.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if (startLabel != null) {
                    // read startLabel.get()
                    startLabelGet = startLabel.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // startLabel is shown in endValueText, endLabel in middleValueText, and middleLabel in
            // startValueText; each write uses the mask of the label it shows.
            TextViewBindingAdapter.setText(this.endValueText, startLabelGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.middleValueText, endLabelGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.startValueText, middleLabelGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleValueText, titleLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLabel
        flag 1 (0x2L): middleLabel
        flag 2 (0x4L): endLabel
        flag 3 (0x8L): startLabel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
