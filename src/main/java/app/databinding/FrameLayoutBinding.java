/*
 * Abstract binding base whose constructor accepts a FrameLayout but stores no view, so subclasses
 * reach the layout only through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public FrameLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
