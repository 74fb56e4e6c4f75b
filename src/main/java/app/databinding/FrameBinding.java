/*
 * Abstract binding holder for a layout with two FrameLayouts; it passes only the first three
 * constructor arguments to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loadingFrame, FrameLayout fragmentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
