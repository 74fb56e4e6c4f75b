/*
 * Abstract binding for an input field row. It holds its layouts, edit box, icon and text views,
 * and three observable fields for visibility, required state and input text. Subclasses implement
 * the three setters to register those fields and apply them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView counterView;
    public final EditText inputEdit;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView hintView;
    public final ConstraintLayout rootLayout;
    /**
     * Set by a subclass through setVisibleFlag; null until then.
     */
    public ObservableField<Boolean> mVisibleFlag;
    public ObservableField<Boolean> mRequiredFlag;
    /**
     * Text observable that a subclass links to inputEdit through setInputText.
     */
    public ObservableField<String> mInputText;

    /**
     * Of the thirteen views passed in, only the seven stored below are reachable from this class;
     * the argument order must match the parameter list exactly.
     */
    public InputFieldBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootView, ConstraintLayout contentLayout, EditText inputEdit, Guideline line1
        , View line2, View line3, ImageView iconView, TextView titleView, TextView hintView, TextView counterView
        , TextView requiredView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.inputEdit = inputEdit;
        this.iconView = iconView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.counterView = counterView;
    }

    public abstract void setVisibleFlag(ObservableField<Boolean> VisibleFlag);

    public abstract void setRequiredFlag(ObservableField<Boolean> RequiredFlag);

    public abstract void setInputText(ObservableField<String> InputText);

}
