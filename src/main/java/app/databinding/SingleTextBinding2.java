/*
 * Abstract binding base with no variables that keeps the single TextView it is given, its title
 * argument, in the textView field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final TextView title
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.textView = title;
        }

}
