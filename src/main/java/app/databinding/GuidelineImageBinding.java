/*
 * An abstract binding that passes the component, root and observable-slot count to
 * ViewDataBinding, then keeps three view references set once by its constructor: a frame layout, a
 * guideline and an image view, all supplied by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineImageBinding extends ViewDataBinding {
  public final FrameLayout adDivider;

  public final Guideline line1;

  public final ImageView mainImage;

  public GuidelineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adDivider, Guideline line1, ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
    this.line1 = line1;
    this.mainImage = mainImage;
  }
}
