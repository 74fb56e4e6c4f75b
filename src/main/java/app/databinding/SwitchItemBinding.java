/*
 * Shows a status row whose icon resource comes from an ObservableField<Integer> and whose text
 * comes from an ObservableField<String>. Each setter registers its field under its own id, 0 or 1,
 * so a later set() on either field reaches onFieldChange, raises that field's bit and requests a
 * rebind. executeBindings snapshots the bits and updates only the view each bit selects, with bit
 * 4 forcing both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SwitchItemBinding extends StatusLabelBinding  {

    // view id -> index in the bound views array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Only the guideline in slot 3 is found by id; slots 0 to 2 come from binding tags in the
        // four-slot array.
        viewIdToIndex.put(2131296613, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // 2 is the count of observed fields, one each for registration ids 0 and 1.
        super(bindingComponent, view, 2, (Guideline) objArray[3], (ImageView) objArray[1], (TextView) objArray[2]);
        statusIcon.setTag(null);
        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);
        statusLabel.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setStateFlag(ObservableField<Integer> flag) {
        // Raises bit 1, which leads only to the icon being rewritten.
        updateRegistration(0, flag);
        this.mStateFlag = flag;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // id 0 is stateFlag and id 1 is labelText, matching the updateRegistration(0, ...) and updateRegistration(1, ...) calls in
        // the setters. Any other id returns false.
        switch (id) {
            case 0: {
                ObservableField field = (ObservableField) object;
                return this.onChangeIconState(fieldId);
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                return this.onChangeMessage(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLabelText(ObservableField<String> message) {
        updateRegistration(1, message);
        this.mLabelText = message;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * ObservableField.set notifies with fieldId 0, so every set of the state field raises bit 1
     * and returns true.
     */
    public final boolean onChangeIconState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The same rule applies to the text field, which raises bit 2.
     */
    public final boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int iconStateValue = 0;
        String messageValue = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        ObservableField<Integer> iconStateField = this.mStateFlag;
        ObservableField<String> messageField = this.mLabelText;
        
        // For example, stateFlag.set(x) leaves j at 1; 1 & 5 is non-zero, so the icon is read,
        // while 1 & 6 is 0 and the text is skipped. safeUnbox turns a null field or a null value
        // into 0, which then goes to setImageResource.
        if ((j & 5L) != 0L) {
            Integer iconStateGet = null;
            if (iconStateField != null) {
                iconStateGet = iconStateField.get();
            }
            iconStateValue = ViewDataBinding.safeUnbox(iconStateGet);
        }
        // A null field leaves the text null.
        if ((j & 6L) != 0L) {
            if (messageField != null) {
                messageValue = messageField.get();
            }
        }

        if ((j & 5L) != 0L) {
            statusIcon.setImageResource(iconStateValue);
        }
        if ((j & 6L) != 0L) {
            TextViewBindingAdapter.setText(statusLabel, messageValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Bit 4 alone satisfies both 4 & 5 and 4 & 6, so one pass rewrites icon and text.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
