/*
 * Two-way binding of a login-style form to five ObservableFields: loading, password, remember,
 * agreed and username. Each typed setter registers its field in a local slot, sets that slot's
 * dirty bit and requests a rebind. A change in a registered field reaches onFieldChange, which
 * sets the same bit. executeBindings takes and clears the bits, reads only the fields whose bit or
 * the full-rebind bit 0x40 is set, and updates those views. Text typed by the user flows back
 * through the two InverseBindingListeners, which are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterItemBinding extends LoginFormBinding {

    /**
     * View ids for slots 6 to 10, views that are mapped but get no bound values; slots 0 to 5 hold
     * the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse listener for accountInput. If usernameField is null, the edit is dropped.
     */
    public InverseBindingListener mboundView1mBinding_usernameFieldInputListenerSetTextAndroidTex = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into usernameField
            String name = TextViewBindingAdapter.getTextString(accountInput);
            // Reads the field into a local once, so the null check and the set act on the same
            // object even if setUsername runs meanwhile.
            ObservableField<String> bUsername = usernameField;
            if (bUsername != null) {
                bUsername.set(name);
            }
        }
    };
    /**
     * Inverse listener for passwordInput. If passwordField is null, the edit is dropped.
     */
    public InverseBindingListener mboundView2mBinding_passwordFieldInputListenerSetTextAndroidText = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into passwordField
            String name = TextViewBindingAdapter.getTextString(passwordInput);
            ObservableField<String> b_password = passwordField;
            if (b_password != null) {
                b_password.set(name);
            }
        }
    };
    // Bits 0x1-0x10 mark changed observables, 0x40 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bound views known only to this class: slot 0 is the root layout, and slots 4 and 5 are text
     * views whose visibility follows remember and loading.
     */
    public final ConstraintLayout mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    static {
        sViewsWithIds.put(2131296596, 6);
        sViewsWithIds.put(2131296597, 7);
        sViewsWithIds.put(2131296713, 8);
        sViewsWithIds.put(2131296712, 9);
        sViewsWithIds.put(2131296708, 10);
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 5 for the bound views and 6 to 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] viewTags) {
        // localFieldCount 5 gives one observable slot for each id 0 to 4 used by the setters'
        // updateRegistration calls.
        super(bindingComponent, root, 5, (Guideline) viewTags[6], (Guideline) viewTags[7], (TextView) viewTags[10],
                (EditText) viewTags[1], (EditText) viewTags[2], (TextView) viewTags[9], (ImageView) viewTags[8],
                (ImageView) viewTags[3]);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView3 = (ConstraintLayout) viewTags[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) viewTags[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) viewTags[5];
        this.mboundView5.setTag(null);
        this.iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x40, so the first executeBindings updates
        // every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void setUsername(ObservableField<String> Username) {
        updateRegistration(4, Username);
        this.usernameField = Username;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 (loading) sets 0x1, 1
        // (password) 0x2, 2 (remember) 0x4, 3 (agreed) 0x8 and 4 (username) 0x10. A true return
        // tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onVisibleChanged(fieldId);
            }
            case 1 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onValueChanged(fieldId);
            }
            case 2 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onCheckedChanged(fieldId);
            }
            case 3 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onIconChanged(fieldId);
            }
            case 4 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onNameChanged(fieldId);
            }
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    @Override
    public void setRemember(ObservableField<Boolean> Remember) {
        updateRegistration(2, Remember);
        this.rememberField = Remember;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * fieldId 0 is what ObservableField reports when its whole value is set. Any other id returns
     * false and leaves the flags alone.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the password bit for slot 1.
     */
    public final boolean onValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the remember bit for slot 2.
     */
    public final boolean onCheckedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the agreed bit for slot 3.
     */
    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the loading bit for slot 0.
     */
    public final boolean onVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPassword(ObservableField<String> Password) {
        updateRegistration(1, Password);
        this.passwordField = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableField<Boolean> Loading) {
        updateRegistration(0, Loading);
        this.loadingField = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setAgreed(ObservableField<Boolean> Agreed) {
        updateRegistration(3, Agreed);
        this.agreedField = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Takes each field reference once, so a setter running during the pass cannot swap a field
        // between its null check and its get.
        ObservableField<Boolean> jsrLoadingField = loadingField;
        ObservableField<String> jsrPasswordField = passwordField;
        ObservableField<Boolean> jsrRememberField = rememberField;
        ObservableField<Boolean> jsrAgreedField = agreedField;
        ObservableField<String> jsrUsernameField = usernameField;
        int iconResource = 0;
        // Mask 0x41 is true when the loading field changed or a full rebind was requested.
        long loadingFlags = dirtyFlags & 0x41L;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null field or a null value into false, so the view is hidden by
            // default.
            boolean loading = ViewDataBinding.safeUnbox(jsrLoadingField != null ? jsrLoadingField.get() : null);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 1024L : 512L;
            }
            // Example: loading false gives 8 (View.GONE) and loading true gives 0 (View.VISIBLE)
            // for mboundView5.
            if (!loading) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        // Left null unless bit 0x2 or 0x40 is set, and in that case the password text is not
        // applied below.
        String password = (dirtyFlags & 0x42L) != 0L && jsrPasswordField != null ? jsrPasswordField.get() : null;
        long rememberFlags = dirtyFlags & 0x44L;
        int rememberVisibility;
        if (rememberFlags != 0L) {
            boolean remember = ViewDataBinding.safeUnbox(jsrRememberField != null ? jsrRememberField.get() : null);
            if (rememberFlags != 0L) {
                dirtyFlags |= remember ? 256L : 128L;
            }
            // Same rule for mboundView4: remember true shows it (0), while false or null hides it
            // (8).
            rememberVisibility = remember ? 0 : 8;
        } else {
            rememberVisibility = 0;
        }
        long agreedFlags = dirtyFlags & 0x48L;
        if (agreedFlags != 0L) {
            boolean agreed = ViewDataBinding.safeUnbox(jsrAgreedField != null ? jsrAgreedField.get() : null);
            if (agreedFlags != 0L) {
                dirtyFlags |= agreed ? 4096L : 2048L;
            }
            // Example: agreed true selects the first image resource id, and false or null the
            // second. iconResource keeps 0 only when mask 0x48 is clear, and then no image is set.
            iconResource = agreed ? 2131558447 : 2131558526;
        }
        long usernameFlags = dirtyFlags & 0x50L;
        String username = usernameFlags != 0L && jsrUsernameField != null ? jsrUsernameField.get() : null;

        if (usernameFlags != 0L) {
            // The adapter's setText returns early when the text is unchanged. This keeps the
            // cursor in place and stops the inverse listener from echoing its own write back.
            TextViewBindingAdapter.setText(this.accountInput, username);
        }
        // The inverse listeners are attached only on a full rebind (0x40), such as the first pass
        // after construction, not each time a field changes.
        if ((0x40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, mboundView1mBinding_usernameFieldInputListenerSetTextAndroidTex);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mboundView2mBinding_passwordFieldInputListenerSetTextAndroidText);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            this.mboundView4.setVisibility(rememberVisibility);
        }
        // Example: a loading field set to true marks 0x1, and 0x41 matches, so mboundView5 becomes
        // visible while the other views are left untouched.
        if ((dirtyFlags & 0x41L) != 0L) {
            this.mboundView5.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.iconView.setImageResource(iconResource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including from construction until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting just the full-rebind bit is enough: every mask above includes 0x40, so all
            // views update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
