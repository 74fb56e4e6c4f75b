/*
 * Base binding for a screen with two switchable panels and three text inputs; it holds the views a
 * subclass passes in and the observable number that chooses the visible panel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class NumberInputBinding extends ViewDataBinding {
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TitleView titleView;
    /**
     * Assigned through setNumberField, which in NumberInputBindingImpl also registers the field
     * and requests a rebind; writing this field directly does neither.
     */
    public ObservableField<Integer> numberField;
    public abstract void setNumberField(ObservableField<Integer> field);

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order.
     */
    public NumberInputBinding(Object bindingComponent, View root, int localFieldCount, EditText forward1, TextView ssid, EditText phone, ConstraintLayout forward, ConstraintLayout anycall_connect, EditText anycall_line, TextView line3, View line1, View line2, View sleep, TitleView anycall_title) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = forward1;
        this.secondInput = phone;
        this.firstPanel = forward;
        this.secondPanel = anycall_connect;
        this.thirdInput = anycall_line;
        this.titleView = anycall_title;
    }
}
