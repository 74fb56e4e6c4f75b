/*
 * Declares a status label's binding with two observable inputs, an integer state flag and a label
 * string, plus the icon and text they drive. The setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLabelBinding extends ViewDataBinding {
  public ObservableField<Integer> mStateFlag;

  public ObservableField<String> mLabelText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  /**
   * The guideline argument is accepted but not stored.
   */
  public StatusLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline yGuide, ImageView statusIcon, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
  }

  public abstract void setStateFlag(@Nullable ObservableField<Integer> stateFlag);

  public abstract void setLabelText(@Nullable ObservableField<String> labelText);
}
