/*
 * Abstract binding for a screen with a title bar, a SwipeRefreshLayout and a RecyclerView. The
 * constructor also receives the FrameLayout container but keeps only these three views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class SwipeRefreshTitleBinding extends ViewDataBinding {
    // views
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    public SwipeRefreshTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
