/*
 * Abstract binding for a login form that keeps the message, account, password and icon views. It
 * declares setters for five observable fields, two strings and three booleans, which a subclass
 * must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final ImageView iconView;
  
  public final EditText accountInput;
  
  /**
   * The observable fields are not final and stay null until their matching setter runs.
   */
  public ObservableField<Boolean> agreedField;
  
  public ObservableField<Boolean> loadingField;
  
  public final TextView messageView;
  
  public ObservableField<String> passwordField;
  
  public final EditText passwordInput;
  
  public ObservableField<Boolean> rememberField;
  
  public ObservableField<String> usernameField;
  
  /**
   * The two guidelines, the caption and logoView are dropped; of the two ImageView arguments only
   * the last one, iconView, is stored.
   */
  public LoginFormBinding(Object bindingComponent, View root, int localFieldCount, Guideline firstGuideline, Guideline secondGuideline, TextView messageView, EditText accountInput, EditText passwordInput, TextView caption, ImageView logoView, ImageView iconView) {
    super(bindingComponent, root, localFieldCount);
    this.messageView = messageView;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.iconView = iconView;
  }
  
  public abstract void setAgreed(ObservableField<Boolean> field);
  
  public abstract void setLoading(ObservableField<Boolean> field);
  
  public abstract void setPassword(ObservableField<String> field);
  
  public abstract void setRemember(ObservableField<Boolean> field);
  
  public abstract void setUsername(ObservableField<String> field);
}
