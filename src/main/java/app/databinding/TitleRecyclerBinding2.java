/*
 * Base binding holding a recycler view and a title view passed in by a subclass; it declares no
 * variables or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class TitleRecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    public TitleRecyclerBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
