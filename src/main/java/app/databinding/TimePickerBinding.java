/*
 * Abstract binding for a time picker layout that keeps its label text view and its TimePicker for
 * callers and declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {
  public final TextView labelView;

  public final TimePicker timePicker;

  public TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView,
      TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.timePicker = timePicker;
  }
}
