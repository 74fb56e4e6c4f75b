/*
 * Abstract binding holding a title bar, a swipe-to-refresh layout and a RecyclerView, which a
 * subclass supplies from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final RecyclerView listView;
  
  public final SwipeRefreshLayout refreshLayout;
  
  public final TitleView titleBar;
  
  /**
   * The frame argument is dropped; only listView, refreshLayout and titleBar are assigned.
   */
  public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, RecyclerView listView, SwipeRefreshLayout refreshLayout, TitleView titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
