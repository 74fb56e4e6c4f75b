/*
 * Abstract binding base for a layout root that stores no views; the frame argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
  public FrameBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout frame) {
    super(bindingComponent, root, localFieldCount);
  }
}
