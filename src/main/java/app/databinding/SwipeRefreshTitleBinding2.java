/*
 * Base for a screen with a title bar above a pull-to-refresh list, exposing the title view, the
 * refresh layout and the list to callers. The constructor stores its newfilelist argument as
 * recyclerView, so subclasses must pass the views in its parameter order. No variables are
 * declared, so a concrete subclass only has views to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class SwipeRefreshTitleBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;

    public SwipeRefreshTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout checkmark,
                                        RecyclerView newfilelist, SwipeRefreshLayout refreshLayout,
                                        TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = newfilelist;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
