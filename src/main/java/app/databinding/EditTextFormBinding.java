/*
 * Abstract binding for a form with six EditText inputs paired with six observable string fields.
 * The constructor receives the title and caption TextViews along with the inputs, but keeps only
 * the six EditText views. A concrete subclass must implement the six setters, each of which takes
 * one ObservableField<String>.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {
    // variables
    public ObservableField<String> mNameField;
    public ObservableField<String> mPhoneField;
    public ObservableField<String> mEmailField;
    public ObservableField<String> mAddressField;
    public ObservableField<String> mRemarkField;
    public ObservableField<String> mTitleField;
    // views
    public final EditText inputField1;
    public final EditText inputField2;
    public final EditText inputField3;
    public final EditText inputField4;
    public final EditText inputField5;
    public final EditText inputField6;

    /**
     * inputField5 comes before label4 in this parameter list, so callers passing views by position
     * must not assume a strict label-then-input pattern.
     */
    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, EditText inputField1
        , TextView label1, EditText inputField2
        , TextView label2, EditText inputField3
        , TextView label3, EditText inputField4
        , EditText inputField5, TextView label4
        , EditText inputField6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
    }

    public abstract void setNameField(ObservableField<String> nameField);
    public abstract void setPhoneField(ObservableField<String> phoneField);
    public abstract void setEmailField(ObservableField<String> emailField);
    public abstract void setAddressField(ObservableField<String> addressField);
    public abstract void setRemarkField(ObservableField<String> remarkField);
    public abstract void setTitleField(ObservableField<String> titleField);
}
