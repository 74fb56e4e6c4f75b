/*
 * Abstract binding for a screen with a title bar, a RecyclerView and an extra TextView. The
 * constructor also receives the FrameLayout container but does not store it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class RecyclerTitleBinding2 extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TitleView titleView;

    public RecyclerTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout, RecyclerView recyclerView
        , TextView emptyText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleView = titleView;
    }
}
