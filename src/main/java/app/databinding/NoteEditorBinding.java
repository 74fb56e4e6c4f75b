/*
 * Binds a profile-style form to four string ObservableFields. Each setter registers its field in a
 * slot, sets that slot's dirty bit and requests a rebind, and onFieldChange sets the same bit when
 * a field's value changes. executeBindings takes the bits and rewrites only the views tied to
 * them: the name field fills nameInput, the code field sets nameInput's hint, the email field
 * fills phoneInput and a length counter, and the phone field sets submitButton's text. Edits in
 * nameInput and phoneInput flow back through two InverseBindingListeners attached on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class NoteEditorBinding extends ProfileFormBinding {

    /**
     * View ids for slots 5 to 9, views that are mapped but get no bound values; slot 5 is read as
     * the TitleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse listener for nameInput. If nameField is null, the edit is dropped and
     * nothing is stored.
     */
    public InverseBindingListener balanceEmailFieldInputListenerAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into nameField
            String name = TextViewBindingAdapter.getTextString(nameInput);
            // Reads the field into a local once, so the null check and the set act on the same
            // object.
            ObservableField<String> viewModelBalanceEmailField = nameField;
            if (viewModelBalanceEmailField != null) {
                viewModelBalanceEmailField.set(name);
            }
        }
    };
    /**
     * Inverse listener for phoneInput. If emailField is null, the edit is dropped.
     */
    public InverseBindingListener balanceEmailFieldInputListenerAndroidTextAttrChanged1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into emailField
            String name = TextViewBindingAdapter.getTextString(phoneInput);
            // Edits in phoneInput go to emailField, the same field that fills phoneInput in
            // executeBindings, so this forms the two-way pair for that view.
            ObservableField<String> viewModelBalanceEmailField = emailField;
            if (viewModelBalanceEmailField != null) {
                viewModelBalanceEmailField.set(name);
            }
        }
    };
    // Bits 0x1-0x8 mark changed observables, 0x10 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 root layout, kept only here so its tag can be cleared.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131297156, 6);
        sViewsWithIds.put(2131296444, 7);
        sViewsWithIds.put(2131296652, 8);
        sViewsWithIds.put(2131297084, 9);
    }

    public NoteEditorBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 4 for bound views and 5 to 9 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NoteEditorBinding(DataBindingComponent bindingComponent, View root, Object[] viewTags) {
        // localFieldCount 4 gives slots 0 to 3, matching the four setters' updateRegistration ids.
        super(bindingComponent, root, 4, (EditText) viewTags[2], (TextView) viewTags[7], (TextView) viewTags[4],
                (EditText) viewTags[3], (TextView) viewTags[8], (TextView) viewTags[9], (TitleView) viewTags[5],
                (TextView) viewTags[6], (TextView) viewTags[1]);
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) viewTags[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Resets the flags to 0x10, so the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void setName(ObservableField<String> Name) {
        updateRegistration(1, Name);
        this.nameField = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (emailField) sets 0x1, 1 (nameField) 0x2, 2 (codeField) 0x4 and 3 (phoneField)
        // 0x8. Each handler reacts only to fieldId 0, the whole-value change ObservableField
        // reports.
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onInputChanged(fieldId);
            }
            case 1 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onHintChanged(fieldId);
            }
            case 2 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onCounterChanged(fieldId);
            }
            case 3 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onSummaryChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setPhone(ObservableField<String> Phone) {
        updateRegistration(2, Phone);
        this.codeField = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setEmail(ObservableField<String> Email) {
        updateRegistration(0, Email);
        this.emailField = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Other field ids return false, so no rebind is scheduled for them.
     */
    public final boolean onInputChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onCounterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSummaryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCode(ObservableField<String> Code) {
        updateRegistration(3, Code);
        this.phoneField = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<String> jsrEmailField = emailField;
        ObservableField<String> jsrNameField = nameField;
        ObservableField<String> jsrCodeField = codeField;
        ObservableField<String> jsrPhoneField = phoneField;
        // Mask 0x11: the email field changed or a full rebind was requested.
        long emailFlags = 0x11L & dirtyFlags;
        String emailText;
        String counterText;
        if (emailFlags != 0L) {
            if (jsrEmailField != null) {
                emailText = jsrEmailField.get();
            } else {
                emailText = null;
            }
            // Example: "abc" gives "3/200". A null field or a null value gives "0/200". Typing in
            // phoneInput writes emailField, which sets 0x1 through slot 0, so the counter follows
            // each edit.
            counterText = (emailText != null ? emailText.length() : 0) + "/200";
        } else {
            emailText = null;
            counterText = null;
        }
        long nameFlags = 0x12L & dirtyFlags;
        String nameText = nameFlags != 0L && jsrNameField != null ? jsrNameField.get() : null;
        long codeFlags = 0x14L & dirtyFlags;
        // The code field's value becomes the hint text. A null field gives a null hint, which
        // clears the hint when applied.
        String hintText = codeFlags != 0L && jsrCodeField != null ? jsrCodeField.get() : null;
        long phoneFlags = 0x18L & dirtyFlags;
        String phoneText = phoneFlags != 0L && jsrPhoneField != null ? jsrPhoneField.get() : null;

        if (codeFlags != 0L) {
            // Sets the hint before the text for the same view; the two calls are independent.
            this.nameInput.setHint(hintText);
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // Attaches the inverse listeners only on a full rebind, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, balanceEmailFieldInputListenerAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, balanceEmailFieldInputListenerAndroidTextAttrChanged1);
        }
        // The counter and phoneInput's text share the 0x11 mask, so they always update together.
        if (emailFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameLabel, counterText);
            TextViewBindingAdapter.setText(this.phoneInput, emailText);
        }
        if (phoneFlags != 0L) {
            // Mask 0x18 covers phone field changes and full rebinds.
            TextViewBindingAdapter.setText(this.submitButton, phoneText);
        }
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

    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because every mask in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
