/*
 * Base for a layout that shows two spannable strings in two text views. The text fields hold the
 * values given to the abstract setters, which the concrete binding implements to mark the matching
 * text dirty and schedule a rebind. The constructor keeps only the two text views out of the four
 * views it receives.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SpannableTextBinding extends ViewDataBinding {
    @Nullable
    public SpannableString secondText;

    @Nullable
    public SpannableString firstText;
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;
    public SpannableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Guideline guideline, TextView firstTextView, TextView top,
                                   TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setSecondText(@Nullable SpannableString secondText);

    public abstract void setFirstText(@Nullable SpannableString firstText);
}
