/*
 * Abstract base binding that keeps a list RecyclerView and a TitleView as public fields;
 * subclasses pass these views in after mapping the layout and hand localFieldCount on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class ListTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    public ListTitleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, RecyclerView recyclerView, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
