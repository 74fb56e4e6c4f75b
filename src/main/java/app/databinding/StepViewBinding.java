/*
 * Abstract binding whose only kept view is a HorizontalStepView, passed in by a subclass and
 * stored by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.stepprogress.HorizontalStepView;

public abstract class StepViewBinding extends ViewDataBinding {
    // views
    public final HorizontalStepView stepView;

    public StepViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalStepView stepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepView = stepView;
    }
}
