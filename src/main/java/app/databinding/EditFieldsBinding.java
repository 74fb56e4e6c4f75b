/*
 * Two-way binds six EditTexts to six ObservableField<String> values declared in
 * EditTextFormBinding. A setter registers its observable under a local id, sets that field's dirty
 * bit and requests a rebind, and a later change inside a registered observable arrives through
 * onFieldChange and sets the same bit. executeBindings snapshots and clears the bits, reads only
 * the dirty fields and writes them into their EditTexts. On a full rebind it also attaches the six
 * inverse listeners, which copy typed text back into the matching field. The pairs are inputField1
 * with mNameField, 2 with mPhoneField, 3 with mEmailField, 4 with mAddressField, 5 with
 * mRemarkField and 6 with mTitleField.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dorvobex.yingjizhushou.R;

public class EditFieldsBinding extends EditTextFormBinding {

    /**
     * Places the five label TextViews, found by id, at slots 7 to 11 of the mapped array. Slots 1
     * to 6 hold the EditTexts, found by their binding tags, and slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textHeader, 7);
        sViewsWithIds.put(R.id.textName, 8);
        sViewsWithIds.put(R.id.textRemark, 9);
        sViewsWithIds.put(R.id.textPhone, 10);
        sViewsWithIds.put(R.id.textEmail, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
public InverseBindingListener firstTextListener = new InverseBindingListener() {
    // Runs on each text change of inputField1 once executeBindings has attached it, and copies the
    // text into mNameField. When the value changes, that set reaches onFieldChange with id 4,
    // marks bit 0x10 and schedules a rebind that writes the same text back into inputField1.
    @Override
    public void onChange() {
        // Set value of property
    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField1);
            // The field is read at the moment of the edit, so after setNameField replaces the
            // observable, later edits go to the new one.
            androidx.databinding.ObservableField<java.lang.String> object = ((EditTextFormBinding) (EditFieldsBinding.this)).mNameField;
        // if object is not null, set new value
        boolean objObjectNotNull1 = false;
        objObjectNotNull1 = (object != null);
        // With no field set, the typed text stays only in the view.
        if(objObjectNotNull1) {
                object.set(callbackArg_0);
        }
    }
};
/**
 * inputField2 pairs with mPhoneField both ways. A null mPhoneField discards the edit.
 */
public InverseBindingListener secondTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Set value of property
    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField2);
            androidx.databinding.ObservableField<java.lang.String> object = ((EditTextFormBinding) (EditFieldsBinding.this)).mPhoneField;
        // if object is not null, set new value
        boolean objObjectNotNull1 = false;
        objObjectNotNull1 = (object != null);
        if(objObjectNotNull1) {
                object.set(callbackArg_0);
        }
    }
};
/**
 * inputField3 pairs with mEmailField, and a null field discards the edit.
 */
public InverseBindingListener thirdTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Set value of property
    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField3);
            androidx.databinding.ObservableField<java.lang.String> object = ((EditTextFormBinding) (EditFieldsBinding.this)).mEmailField;
        // if object is not null, set new value
        boolean objObjectNotNull1 = false;
        objObjectNotNull1 = (object != null);
        if(objObjectNotNull1) {
                object.set(callbackArg_0);
        }
    }
};
/**
 * inputField4 pairs with mAddressField, and a null field discards the edit.
 */
public InverseBindingListener fourthTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Set value of property
    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField4);
            androidx.databinding.ObservableField<java.lang.String> object = ((EditTextFormBinding) (EditFieldsBinding.this)).mAddressField;
        // if object is not null, set new value
        boolean objObjectNotNull1 = false;
        objObjectNotNull1 = (object != null);
        if(objObjectNotNull1) {
                object.set(callbackArg_0);
        }
    }
};
/**
 * inputField5 pairs with mRemarkField, and a null field discards the edit.
 */
public InverseBindingListener fifthTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Set value of property
    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField5);
            androidx.databinding.ObservableField<java.lang.String> object = ((EditTextFormBinding) (EditFieldsBinding.this)).mRemarkField;
        // if object is not null, set new value
        boolean objObjectNotNull1 = false;
        objObjectNotNull1 = (object != null);
        if(objObjectNotNull1) {
                object.set(callbackArg_0);
        }
    }
};
/**
 * inputField6 pairs with mTitleField, and a null field discards the edit.
 */
public InverseBindingListener sixthTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Set value of property
    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField6);
            androidx.databinding.ObservableField<java.lang.String> object = ((EditTextFormBinding) (EditFieldsBinding.this)).mTitleField;
        // if object is not null, set new value
        boolean objObjectNotNull1 = false;
        objObjectNotNull1 = (object != null);
        if(objObjectNotNull1) {
                object.set(callbackArg_0);
        }
    }
};

    public EditFieldsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots, one past index 11, the highest slot used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private EditFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives updateRegistration ids 0 to 5, one for each
        // ObservableField setter.
        super(bindingComponent, root, 6
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.EditText) bindings[3]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.EditText) bindings[4]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.EditText) bindings[5]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.EditText) bindings[2]
            ,(android.widget.EditText) bindings[6]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.EditText) bindings[1]
            );
        // Clears the tag each view carried for mapping. The dataBinding entry set on root below is
        // a separate keyed tag and is not affected.
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField3.setTag(null);
        this.inputField4.setTag(null);
        this.inputField5.setTag(null);
        this.inputField6.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x40, replacing the all-ones start value, so the first executeBindings
        // reads all six fields and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Every setter follows the same order. It moves the listener at its local id to the new
     * observable, stores the observable, ORs in its bit under the lock, notifies property
     * listeners, then requests a rebind. Each bit is 1 shifted left by the registration id, here 4
     * giving 0x10. Example: a field holding "abc" sets 0x10, and the next pass matches mask 0x50
     * and writes "abc" into inputField1.
     */
    @Override
    public void setNameField(androidx.databinding.ObservableField<java.lang.String> NameField) {
        updateRegistration(4, NameField);
        this.mNameField = NameField;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Id 3 and bit 0x8; the value reaches inputField2 through mask 0x48.
     */
    @Override
    public void setPhoneField(androidx.databinding.ObservableField<java.lang.String> PhoneField) {
        updateRegistration(3, PhoneField);
        this.mPhoneField = PhoneField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Id 1 and bit 0x2; the value reaches inputField3 through mask 0x42.
     */
    @Override
    public void setEmailField(androidx.databinding.ObservableField<java.lang.String> EmailField) {
        updateRegistration(1, EmailField);
        this.mEmailField = EmailField;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Id 5 and bit 0x20; the value reaches inputField4 through mask 0x60.
     */
    @Override
    public void setAddressField(androidx.databinding.ObservableField<java.lang.String> AddressField) {
        updateRegistration(5, AddressField);
        this.mAddressField = AddressField;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Id 2 and bit 0x4; the value reaches inputField5 through mask 0x44.
     */
    @Override
    public void setRemarkField(androidx.databinding.ObservableField<java.lang.String> RemarkField) {
        updateRegistration(2, RemarkField);
        this.mRemarkField = RemarkField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Id 0 and bit 0x1; the value reaches inputField6 through mask 0x41.
     */
    @Override
    public void setTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField) {
        updateRegistration(0, TitleField);
        this.mTitleField = TitleField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Replaces the flags rather than ORing them. Every mask in executeBindings includes 0x40, so
     * this one bit makes all six fields be read and rewritten and the watchers be attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Routes by the registration id given in the setter to the changedField method with the same
     * number, and returns whether a rebind is needed. An id outside 0 to 5 yields false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableField field = (ObservableField) object;
                return changedField0(fieldId);
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                return changedField1(fieldId);
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                return changedField2(fieldId);
            }
            case 3 : {
                ObservableField field = (ObservableField) object;
                return changedField3(fieldId);
            }
            case 4 : {
                ObservableField field = (ObservableField) object;
                return changedField4(fieldId);
            }
            case 5 : {
                ObservableField field = (ObservableField) object;
                return changedField5(fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit, because ObservableField.set reports 0 for a whole-value
     * change; any other id returns false. The five methods below follow the same pattern, each
     * with bit 1 shifted by its number.
     */
    public final boolean changedField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean changedField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean changedField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean changedField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean changedField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean changedField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while views are
            // being written sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        // Each local holds the field named on its right, whatever the local's own name:
        // addressField holds mEmailField, emailField holds mPhoneField, phoneField holds
        // mNameField and nameField holds mAddressField.
        androidx.databinding.ObservableField<java.lang.String> addressField = ((EditTextFormBinding) (this)).mEmailField;
        androidx.databinding.ObservableField<java.lang.String> remarkField = ((EditTextFormBinding) (this)).mRemarkField;
        java.lang.String remarkFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = ((EditTextFormBinding) (this)).mTitleField;
        androidx.databinding.ObservableField<java.lang.String> emailField = ((EditTextFormBinding) (this)).mPhoneField;
        java.lang.String emailFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> phoneField = ((EditTextFormBinding) (this)).mNameField;
        java.lang.String addressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> nameField = ((EditTextFormBinding) (this)).mAddressField;
        java.lang.String phoneFieldGet = null;
        java.lang.String nameFieldGet = null;

        // Each read mask is the field's own bit plus 0x40, so a field is read when it changed or
        // on a full rebind. A null field leaves its Get local null, and that null is what gets
        // written to the view.
        if ((dirtyFlags & 0x41L) != 0 && titleField != null) {
            titleFieldGet = titleField.get();
        }
        if ((dirtyFlags & 0x42L) != 0 && addressField != null) {
            addressFieldGet = addressField.get();
        }
        if ((dirtyFlags & 0x44L) != 0 && remarkField != null) {
            remarkFieldGet = remarkField.get();
        }
        if ((dirtyFlags & 0x48L) != 0 && emailField != null) {
            emailFieldGet = emailField.get();
        }
        // Example: after setNameField alone, dirtyFlags is 0x10. Since 0x10 & 0x50 is nonzero,
        // mNameField is read, while the masks 0x41, 0x42, 0x44, 0x48 and 0x60 all give zero and
        // the other five fields are skipped.
        if ((dirtyFlags & 0x50L) != 0 && phoneField != null) {
            phoneFieldGet = phoneField.get();
        }
        if ((dirtyFlags & 0x60L) != 0 && nameField != null) {
            nameFieldGet = nameField.get();
        }
        // The write reuses the read mask, so inputField1 is only touched when mNameField was just
        // read.
        if ((dirtyFlags & 0x50L) != 0) {
            // The adapter's setText leaves the view unchanged when the text is the same, so
            // writing back what was just typed ends the listener and rebind cycle there.
            TextViewBindingAdapter.setText(this.inputField1, phoneFieldGet);
        }
        // Only a full rebind attaches the watchers, so they are set on the first pass and after
        // each invalidateAll, and ordinary field updates leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            // The three nulls skip the before, on and after text callbacks, and the last argument
            // is called on each text change to push the edit into its field.
            TextViewBindingAdapter.setTextWatcher(this.inputField1
                    ,null
                    ,null
                    ,null
                    ,firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField2
                    ,null
                    ,null
                    ,null
                    ,secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField3
                    ,null
                    ,null
                    ,null
                    ,thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField4
                    ,null
                    ,null
                    ,null
                    ,fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField5
                    ,null
                    ,null
                    ,null
                    ,fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField6
                    ,null
                    ,null
                    ,null
                    ,sixthTextListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.inputField2, emailFieldGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.inputField3, addressFieldGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.inputField4, nameFieldGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.inputField5, remarkFieldGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.inputField6, titleFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleField
        flag 1 (0x2L): addressField
        flag 2 (0x4L): remarkField
        flag 3 (0x8L): emailField
        flag 4 (0x10L): phoneField
        flag 5 (0x20L): nameField
        flag 6 (0x40L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
