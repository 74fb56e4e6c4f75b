/*
 * Abstract binding holder for a list screen with top and bottom ConstraintLayouts, a RecyclerView
 * and a text label. The constructor stores four of the six views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView listView;
    public final TextView emptyText;

    /**
     * By parameter position, topLayout takes centerVerticalTitle, bottomLayout takes bottomLoading
     * and emptyText takes titleView. The guideline and loadingFrame arguments are not stored.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout centerVerticalTitle, Guideline guideline, ConstraintLayout bottomLoading, RecyclerView mainContentView, TextView titleView, View loadingFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = centerVerticalTitle;
        this.bottomLayout = bottomLoading;
        this.listView = mainContentView;
        this.emptyText = titleView;
    }
}
