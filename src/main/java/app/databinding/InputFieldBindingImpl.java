/*
 * Binds three observables to an input row. visibleFlag picks the icon image, requiredFlag shows or
 * hides a constraint Group, and inputText fills the EditText and decides the counter's text color.
 * Each setter registers its field in a slot (0, 1 or 2), sets the matching dirty bit (0x1, 0x2 or
 * 0x4) and requests a rebind, and onFieldChange sets the same bit when that field reports a
 * change. executeBindings takes the flags under the lock, recomputes only the values whose bits
 * are set, and writes them to the views. Text typed into the EditText flows back through
 * inputEditTextAttrChanged into inputText.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class InputFieldBindingImpl extends InputFieldBinding {

    /**
     * Maps seven keys to slots 5 to 11; slots 0 to 4 are the tagged views this class writes to.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296605, 5);
        sViewsWithIds.put(2131296493, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(2131296689, 8);
        sViewsWithIds.put(2131297116, 9);
        sViewsWithIds.put(2131297117, 10);
        sViewsWithIds.put(2131297158, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    public InputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: five tagged views plus seven mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 visibleFlag, 1 requiredFlag, 2 inputText. The setters, the
        // cases in onFieldChange(int, Object, int) and bits 0x1, 0x2 and 0x4 must all agree.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.contentLayout.setTag(null);
        this.inputEdit.setTag(null);
        // No superclass argument takes slot 4, so this class keeps that Group itself; its
        // visibility follows requiredFlag.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView1.setTag(null);
        this.iconView.setTag(null);
        this.counterView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only 0x8 set. Every block in executeBindings tests a mask containing 0x8 (0x9,
        // 0xa, 0xc or 0x8), so the first pass computes and writes everything, including installing
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Slot numbers come from the updateRegistration calls in the setters; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag(fieldId);
            case 1 :
                return onChangeRequiredFlag(fieldId);
            case 2 :
                return onChangeInputText(fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers accepts only field id 0 and otherwise returns false with the
     * flags unchanged.
     */
    public final boolean onChangeVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequiredFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInputText(@Nullable androidx.databinding.ObservableField<java.lang.String> InputText) {
        // Registers at slot 2 before storing, matching case 2 in onFieldChange(int, Object, int) and bit 0x4.
        updateRegistration(2, InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> VisibleFlag) {
        // Slot 0 and bit 0x1 are the ones onChangeVisibleFlag handles; changing either on one side
        // alone would route this field's changes to the wrong view.
        updateRegistration(0, VisibleFlag);
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRequiredFlag(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> RequiredFlag) {
        // Slot 1 and bit 0x2 pair with onChangeRequiredFlag and with the 0xa masks in
        // executeBindings.
        updateRegistration(1, RequiredFlag);
        this.mRequiredFlag = RequiredFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> visibleFlag = mVisibleFlag;
        int boolean_1ResId = 0;
        java.lang.String inputTextGet = null;
        int inputTextGetLengthGreaterThanInt0Int1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> requiredFlag = mRequiredFlag;
        java.lang.Boolean visibleFlagGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet = false;
        int colorCODEPatternGreenColorViewRootGetContextGetColorColorCODEPatternRed = 0;
        int groupViewAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        java.lang.Boolean requiredFlagGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequiredFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> inputText = mInputText;

        // Mask 0x9 means visibleFlag was replaced or changed, or the whole binding was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null field, or a null value inside it, unboxes to false and selects the second
                // resource in the choice below.
                if (visibleFlag != null) {
                    // read visibleFlag.get()
                    visibleFlagGet = visibleFlag.get();
                }


                // read ViewDataBinding.safeUnbox(visibleFlag.get())
                androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet = ViewDataBinding.safeUnbox(visibleFlagGet);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(visibleFlag.get()) ? on icon : off icon
                boolean_1ResId = androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet ? 2131558517 : 2131558520;
        }
        // Mask 0xa covers a requiredFlag change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {


                // The same null handling applies here: a missing requiredFlag, or one holding
                // null, hides the Group with View.GONE.
                if (requiredFlag != null) {
                    // read requiredFlag.get()
                    requiredFlagGet = requiredFlag.get();
                }


                // read ViewDataBinding.safeUnbox(requiredFlag.get())
                androidxDatabindingViewDataBindingSafeUnboxRequiredFlagGet = ViewDataBinding.safeUnbox(requiredFlagGet);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRequiredFlagGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(requiredFlag.get()) ? View.VISIBLE : View.GONE
                groupViewAndroidVisibilityVisibleAndroidVisibilityGone = (androidxDatabindingViewDataBindingSafeUnboxRequiredFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0xc covers an inputText change or a full invalidation, and both the EditText text
        // and the counter color depend on it.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null inputText, or one holding null, counts as length 0.
                if (inputText != null) {
                    // read inputText.get()
                    inputTextGet = inputText.get();
                }


                // read (inputText.get()).length()
                inputTextGetLengthGreaterThanInt0Int1 = ((inputTextGet != null) ? (inputTextGet.length()) : (0));


                // read (inputText.get()).length() > 0
                inputTextGetLengthGreaterThanInt0Int1 = ((inputTextGetLengthGreaterThanInt0Int1) > (0)) ? (1) : (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(inputTextGetLengthGreaterThanInt0Int1 != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // pick the limit text color by whether inputText is empty
                colorCODEPatternGreenColorViewRootGetContextGetColorColorCODEPatternRed = inputTextGetLengthGreaterThanInt0Int1 != 0 ? getRoot().getContext().getColor(2131099758) : getRoot().getContext().getColor(2131099760);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // text that came from the watcher is not rewritten into the EditText.
            TextViewBindingAdapter.setText(this.inputEdit, inputTextGet);
            this.counterView.setTextColor(colorCODEPatternGreenColorViewRootGetContextGetColorColorCODEPatternRed);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on passes that carry 0x8, meaning after invalidateAll,
            // not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(groupViewAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconView.setImageResource(boolean_1ResId);
        }
    }
    // pushes edits of inputEdit back into inputText
    public InverseBindingListener inputEditTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes. It copies the current text into whichever
        // inputText field is set at that moment, and does nothing while that field is null.
        @Override
        public void onChange() {
            // Inverse of inputText.get()
            //         is inputText.set(newValue)
            androidx.databinding.ObservableField<java.lang.String> inputTextGet = mInputText;
            // inputText != null
            boolean inputTextJavaLangObjectNull = false;
            // inputText.set(newValue)
            java.lang.String newValue = TextViewBindingAdapter.getTextString(InputFieldBindingImpl.this.inputEdit);



            inputTextJavaLangObjectNull = (inputTextGet) != (null);
            if (inputTextJavaLangObjectNull) {



                // A real change fires the field's callback, so onChangeInputText sets 0x4 and the
                // next pass reads the same text back.
                inputTextGet.set(newValue);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleFlag
        flag 1 (0x2L): requiredFlag
        flag 2 (0x4L): inputText
        flag 3 (0x8L): null
        flag 4 (0x10L): inputText empty
        flag 5 (0x20L): inputText not empty
        flag 6 (0x40L): requiredFlag false
        flag 7 (0x80L): requiredFlag true
        flag 8 (0x100L): visibleFlag false
        flag 9 (0x200L): visibleFlag true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
