/*
 * Base for a layout whose side and main sections can be shown or hidden by two observable
 * booleans. It holds the views that the concrete binding toggles, plus the title text, and the two
 * ObservableField fields hold the values passed to the abstract setters. The constructor takes
 * nine views and stores seven of them; the guideline and line1 arguments get no field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleVisibilityBinding extends ViewDataBinding {
    @Nullable
    public final ConstraintLayout mainContainer;

    @Nullable
    public final View divider;

    /**
     * The concrete binding observes this field; its value decides whether divider and sideText are
     * visible.
     */
    public ObservableField<Boolean> sideVisible;
    @Nullable
    public final ConstraintLayout sideContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Its value decides whether subText is visible; a null field or a null value counts as false.
     */
    public ObservableField<Boolean> mainVisible;
    @NonNull
    public final TextView sideText;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final TextView subText;
    public ToggleVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      @NonNull TextView titleText,
                                      @Nullable ConstraintLayout sideContainer,
                                      @Nullable ConstraintLayout mainContainer,
                                      @Nullable Guideline guideline,
                                      @Nullable View line1,
                                      @Nullable View divider,
                                      @NonNull TextView sideText,
                                      @NonNull TextView mainText,
                                      @NonNull TextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.sideContainer = sideContainer;
        this.mainContainer = mainContainer;
        this.divider = divider;
        this.sideText = sideText;
        this.mainText = mainText;
        this.subText = subText;
    }

    public abstract void setSideVisible(@Nullable ObservableField<Boolean> sideVisible);

    public abstract void setMainVisible(@Nullable ObservableField<Boolean> mainVisible);

}
