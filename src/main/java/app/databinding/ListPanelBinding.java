/*
 * Abstract binding holding a panel's header, body and footer ConstraintLayouts and its
 * RecyclerView; the image argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final ConstraintLayout bodyLayout;
  
  public final ConstraintLayout footerLayout;
  
  public final ConstraintLayout headerLayout;
  
  public final RecyclerView itemList;
  
  /**
   * The three layouts are taken in the order header, body, footer, which differs from the field
   * order. A subclass that passes them in the wrong order would still compile.
   */
  public ListPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, RecyclerView itemList) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
  }
}
