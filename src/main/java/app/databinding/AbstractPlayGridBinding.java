/*
 * Abstract data-binding holder for a layout holding a grid of sixteen PlayLayout cells. Of these
 * views it keeps only the enclosing ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.PlayLayout;

public abstract class AbstractPlayGridBinding extends ViewDataBinding {
  public final ConstraintLayout mainLayout;

  /**
   * The cell parameters arrive in the order index1, then index10 to index16, then index2 to
   * index9. Any caller must pass the views in exactly that sequence.
   */
  public AbstractPlayGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, PlayLayout index1, PlayLayout index10, PlayLayout index11, PlayLayout index12,
      PlayLayout index13, PlayLayout index14, PlayLayout index15, PlayLayout index16, PlayLayout index2,
      PlayLayout index3, PlayLayout index4, PlayLayout index5, PlayLayout index6, PlayLayout index7,
      PlayLayout index8, PlayLayout index9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }
}
