/*
 * Abstract binding keeping a panel's content layout, footer layout and title bar as public final
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class PanelBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;
  
  public final ConstraintLayout footerLayout;
  
  public final TitleView titleBar;
  
  /**
   * The two text and two image arguments are discarded; only contentLayout, titleBar and
   * footerLayout are assigned.
   */
  public PanelBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, TextView firstText, TextView secondText, ImageView firstImage, ImageView secondImage, TitleView titleBar, ConstraintLayout footerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.footerLayout = footerLayout;
  }
}
