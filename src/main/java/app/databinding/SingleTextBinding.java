/*
 * Base binding that hands its shared state to ViewDataBinding and exposes the title TextView to
 * subclasses such as ContentTextBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView titleText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText , TextView root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
}
}
