/*
 * Abstract binding for a date and time picker layout that keeps the six WheelPicker views, year
 * through second, as public fields; the labels passed to the constructor are not kept, and a
 * subclass supplies every view after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.itheima.wheelpicker.WheelPicker;

public abstract class WheelPickerBinding extends ViewDataBinding {
    public final WheelPicker dayPicker;
    public final WheelPicker hourPicker;
    public final WheelPicker minutePicker;
    public final WheelPicker monthPicker;
    public final WheelPicker secondPicker;
    public final WheelPicker yearPicker;

    /**
     * Picker arguments are interleaved with their labels, so callers must follow this exact
     * parameter order.
     */
    public WheelPickerBinding(Object bindingComponent, View root, int localFieldCount, TextView dayLabel, WheelPicker dayPicker,
                              TextView hourLabel, WheelPicker hourPicker, TextView minuteLabel, WheelPicker minutePicker,
                              TextView monthLabel, WheelPicker monthPicker, WheelPicker secondPicker, TextView yearLabel,
                              WheelPicker yearPicker) {
        super(bindingComponent, root, localFieldCount);
        this.dayPicker = dayPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.monthPicker = monthPicker;
        this.secondPicker = secondPicker;
        this.yearPicker = yearPicker;
    }
}
