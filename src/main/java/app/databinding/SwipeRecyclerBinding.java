/*
 * Base binding for a screen with a title bar and a pull-to-refresh list. The constructor passes
 * its shared state to ViewDataBinding and keeps the RecyclerView, its SwipeRefreshLayout and the
 * TitleView as public fields for the screen to drive.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleView titleView;

    public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView , SwipeRefreshLayout refreshLayout
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.titleView = titleView;
}
}
