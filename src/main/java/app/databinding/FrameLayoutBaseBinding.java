/*
 * Abstract binding whose only view is a FrameLayout container, stored by the constructor for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout containerLayout;

    public FrameLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
}
