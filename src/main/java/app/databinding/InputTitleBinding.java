/*
 * Abstract binding for a titled text input that keeps the hint, input, title bar and counter
 * views, and leaves setLabel to a subclass that binds labelField.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class InputTitleBinding extends ViewDataBinding {
  public final TextView hintView;
  
  public final EditText inputField;
  
  /**
   * Not final: a subclass's setLabel assigns it, and it stays null until then.
   */
  public ObservableField<String> labelField;
  
  public final TitleView titleBar;
  
  public final TextView counterView;
  
  /**
   * The frame and caption arguments are accepted but not stored, so nothing can reach them through
   * this class.
   */
  public InputTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView hintView, EditText inputField, FrameLayout frame, TextView caption, TitleView titleBar, TextView counterView) {
    super(bindingComponent, root, localFieldCount);
    this.hintView = hintView;
    this.inputField = inputField;
    this.titleBar = titleBar;
    this.counterView = counterView;
  }
  
  public abstract void setLabel(ObservableField<String> field);
}
