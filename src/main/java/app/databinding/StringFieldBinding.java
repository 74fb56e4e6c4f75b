/*
 * Base binding holding one label view and an observable text field that subclasses assign through
 * setTextField.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class StringFieldBinding extends ViewDataBinding {
    /**
     * Holds no value until a subclass's setTextField assigns it.
     */
    public ObservableField<String> textField;
    public final TextView labelText;

    public StringFieldBinding(Object component, View view, int localFieldCount, TextView label, View splitter) {
        super(component, view, localFieldCount);
        this.labelText = label;
    }

    public abstract void setTextField(ObservableField<String> field);
}
