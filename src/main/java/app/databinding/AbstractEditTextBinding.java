/*
 * Abstract data-binding holder for a layout built around one EditText. It keeps that view as the
 * final input field and leaves binding of the observable text to a subclass's setText.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
  public ObservableField<String> mText;
  public final EditText input;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observable registrations.
   */
  public AbstractEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  public abstract void setText(ObservableField<String> text);
}
