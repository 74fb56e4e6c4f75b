package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no variables for a dialog laid out on a guideline: a title, a body text and
 * the layout that holds them.
 */
public abstract class GuidelineTitleBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView bodyText;
    public final Guideline guideline;
    public final TextView titleText;

    public GuidelineTitleBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ConstraintLayout rootLayout, final TextView bodyText, final Guideline guideline, final TextView titleText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.bodyText = bodyText;
            this.guideline = guideline;
            this.titleText = titleText;
        }

}
