/*
 * Abstract binding holder for a panel with three ConstraintLayouts, a divider view, a scroll view
 * and three text labels. Two ObservableField<Boolean> variables, mShowTop and mShowBottom, are set
 * through abstract setters. The subclass observes them and turns their values into view
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchPanelBinding extends ViewDataBinding {
    public final ConstraintLayout layoutBottom;
    public final View divider;
    public final TextView labelFirst;
    public final TextView labelThird;
    /**
     * These variables are filled only through setShowBottom and setShowTop; they are null before
     * that.
     */
    public ObservableField<Boolean> mShowBottom;
    public ObservableField<Boolean> mShowTop;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ScrollView scrollView;
    public final TextView labelSecond;

    /**
     * By parameter position, layoutTop takes bottomLayout, layoutBottom takes constraintLayout and
     * divider takes line2. The guideline and line1 arguments are not stored.
     */
    public SwitchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout centerLayout, ConstraintLayout constraintLayout, Guideline guideline, View line1, View line2, ScrollView scrollView, TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = bottomLayout;
        this.layoutMiddle = centerLayout;
        this.layoutBottom = constraintLayout;
        this.divider = line2;
        this.scrollView = scrollView;
        this.labelFirst = text1;
        this.labelSecond = text2;
        this.labelThird = text3;
    }

    public abstract void setShowTop(ObservableField<Boolean> showTop);
    public abstract void setShowBottom(ObservableField<Boolean> showBottom);
}
