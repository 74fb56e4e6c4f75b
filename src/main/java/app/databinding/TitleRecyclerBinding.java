/*
 * Abstract binding holder that exposes a RecyclerView and a TitleView from an inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    public TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
