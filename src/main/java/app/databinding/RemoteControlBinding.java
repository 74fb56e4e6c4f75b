/*
 * Base binding for a remote control screen. It holds the layout's buttons, text rows, seek bar,
 * wheel picker, custom control view and two panels, plus two observable integer fields. The
 * constructor takes the views by position and stores each one under a field name, and subclasses
 * supply the setters for the two fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.RemoteControlView2;
import com.itheima.wheelpicker.WheelPicker;

public abstract class RemoteControlBinding extends ViewDataBinding {
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView volumeText;
    public final TextView channelText;
    public final SeekBar seekBar;
    public final TextView valueText;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final RemoteControlView2 remoteView;
    public final ImageView muteButton;
    public final ImageView recordButton;
    public final WheelPicker wheelPicker;
    public final ImageView downButton;
    public final ImageView upButton;
    /**
     * Assigning these fields directly runs no subclass code; the abstract setters are where a
     * subclass can register them and request a rebind.
     */
    public ObservableField<Integer> firstField;
    public ObservableField<Integer> secondField;
    public abstract void setFirstField(ObservableField<Integer> field);
    public abstract void setSecondField(ObservableField<Integer> field);

    /**
     * Parameters are positional, so a subclass that swaps two views of the same type still
     * compiles but leaves each field holding the other view.
     */
    public RemoteControlBinding(Object bindingComponent, View root, int localFieldCount, TextView forward, ImageView phone, ImageView forward3, TextView line3, ImageView line1, ImageView line5, Guideline line4, View line6, TextView time, TextView status, TextView sunday, TextView friday, TextView thursday, RemoteControlView2 alarm_view, ConstraintLayout alarm_recycler, ConstraintLayout wheelPickerForRemoteControl,
                                      SeekBar seekBar, TextView text, TextView valueText, WheelPicker text1, TextView disconnect, ImageView ok, ImageView alarm_delete) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names, so this list of assignments, not the parameter
        // names, shows which view each field holds.
        this.prevButton = phone;
        this.nextButton = forward3;
        this.upButton = line1;
        this.downButton = line5;
        this.timeText = time;
        this.statusText = status;
        this.dateText = sunday;
        this.volumeText = friday;
        this.channelText = thursday;
        this.remoteView = alarm_view;
        this.leftPanel = alarm_recycler;
        this.rightPanel = wheelPickerForRemoteControl;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.wheelPicker = text1;
        this.muteButton = ok;
        this.recordButton = alarm_delete;
    }
}
