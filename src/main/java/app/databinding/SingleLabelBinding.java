/*
 * Abstract base binding that keeps one TextView label; subclasses supply it and the local field
 * count after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {
    public final TextView label;

    public SingleLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView label, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
