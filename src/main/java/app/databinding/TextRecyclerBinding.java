/*
 * Base binding for a list layout with a TextView, a ConstraintLayout and a RecyclerView, stored by
 * position: titleText is kept as backImg and contentLayout as listLayout, and the shared state
 * goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView backImg;
    public final ConstraintLayout listLayout;
    public final RecyclerView recyclerView;

    public TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText , ConstraintLayout contentLayout , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = titleText;
        this.listLayout = contentLayout;
        this.recyclerView = recyclerView;
}
}
