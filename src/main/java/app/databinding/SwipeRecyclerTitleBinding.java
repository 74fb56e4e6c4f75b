/*
 * Holds the views of a titled, refreshable list for a data-binding subclass. The constructor sends
 * the shared state to ViewDataBinding and stores the refreshLayout argument as swipeRefreshLayout,
 * next to the RecyclerView and TitleView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class SwipeRecyclerTitleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleView titleView;

    public SwipeRecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.titleView = titleView;
}
}
