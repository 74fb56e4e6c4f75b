/*
 * Base binding with one label view and an observable string field, assigned through the abstract
 * setTextField.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {
    public ObservableField<String> textField;
    public final TextView labelText;

    public TextFieldBinding(Object component, View view, int localFieldCount, TextView label) {
        super(component, view, localFieldCount);
        this.labelText = label;
    }

    /**
     * Implementations decide how the text is bound; this class only declares the field and the
     * setter.
     */
    public abstract void setTextField(ObservableField<String> text);
}
