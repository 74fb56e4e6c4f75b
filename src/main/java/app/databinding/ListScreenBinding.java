/*
 * Abstract binding for a list screen that keeps a recycler view, a swipe-refresh layout and a
 * title view, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * Final references, so a subclass must supply them at construction and they cannot be replaced
   * later.
   */
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleView titleView;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
