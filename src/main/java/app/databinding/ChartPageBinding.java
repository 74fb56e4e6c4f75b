/*
 * Abstract binding for a chart page with a collapsing app bar. It keeps references to the app bar,
 * the chart view, the list and the title bar, and declares no data variables or setters for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.ChartView;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ChartPageBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ChartView chartView;
    public final RecyclerView listView;
    public final TitleView titleBar;

    /**
     * Calls ViewDataBinding first, as Java requires, then assigns the final view fields. Callers
     * must pass views matching this parameter order, because the values are stored by position.
     */
    public ChartPageBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar, ChartView chartView, ConstraintLayout header, FrameLayout headerLayout, RecyclerView listView, TitleView titleBar, CollapsingToolbarLayout toolbarLayout
         ,TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.chartView = chartView;
        this.listView = listView;
        this.titleBar = titleBar;
    }

}
