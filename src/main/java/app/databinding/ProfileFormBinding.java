/*
 * Abstract binding for a profile form that keeps the name and phone inputs and labels, the title
 * bar and the submit view. It declares setters for four observable string fields, which a subclass
 * must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public final EditText nameInput;
  
  public final TextView nameLabel;
  
  public final EditText phoneInput;
  
  public final TextView phoneLabel;
  
  /**
   * These four fields are not final and stay null until the matching setter is called.
   */
  public ObservableField<String> codeField;
  
  public ObservableField<String> emailField;
  
  public ObservableField<String> nameField;
  
  public ObservableField<String> phoneField;
  
  public final TitleView titleBar;
  
  public final TextView submitButton;
  
  /**
   * The name and phone captions and footerText are accepted but not stored; every other view is
   * assigned to a field of the same name.
   */
  public ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, EditText nameInput, TextView nameCaption, TextView nameLabel, EditText phoneInput, TextView phoneCaption, TextView phoneLabel, TitleView titleBar, TextView footerText, TextView submitButton) {
    super(bindingComponent, root, localFieldCount);
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.titleBar = titleBar;
    this.submitButton = submitButton;
  }
  
  public abstract void setCode(ObservableField<String> field);
  
  public abstract void setEmail(ObservableField<String> field);
  
  public abstract void setName(ObservableField<String> field);
  
  public abstract void setPhone(ObservableField<String> field);
}
