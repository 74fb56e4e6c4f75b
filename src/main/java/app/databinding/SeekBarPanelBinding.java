/*
 * Abstract binding for a panel of four seek bars, each with a value text, inside a panel layout
 * with a footer text. Each bar also has a SpannableString label held in an ObservableField.
 * Subclasses implement the four label setters, which register those fields and apply them to the
 * views.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the seek bars, their value texts, the panel layout and the footer as fields; the
 * hint, icon and action views passed to the constructor are not stored.
 */
public abstract class SeekBarPanelBinding extends ViewDataBinding {
    public final SeekBar startSeek;
    public final TextView startValueText;
    public final SeekBar middleSeek;
    public final TextView middleValueText;
    public final SeekBar endSeek;
    public final TextView endValueText;
    public final ConstraintLayout panelLayout;
    public final SeekBar titleSeek;
    public final TextView titleValueText;
    public final TextView footerText;
    /**
     * Label observables set through the abstract setters; each stays null until its setter runs.
     */
    public ObservableField<SpannableString> mStartLabel;
    public ObservableField<SpannableString> mEndLabel;
    public ObservableField<SpannableString> mMiddleLabel;
    public ObservableField<SpannableString> mTitleLabel;

    /**
     * The twenty-four views arrive in a fixed positional order, which subclasses must match
     * exactly, since several parameters share a type and a wrong order would still compile.
     */
    public SeekBarPanelBinding(Object bindingComponent, View root, int localFieldCount
        , TextView startHintView, ImageView startIconView, ImageView startActionView, SeekBar startSeek, TextView startValueText
        , TextView middleHintView, ImageView middleIconView, ImageView middleActionView, SeekBar middleSeek, TextView middleValueText
        , TextView titleHintView, ImageView titleIconView, ImageView titleActionView, SeekBar endSeek, TextView endValueText
        , FrameLayout headerSpace, ConstraintLayout panelLayout, ConstraintLayout middleLayout, TextView endHintView
        , ImageView endIconView, ImageView endActionView, SeekBar titleSeek, TextView titleValueText, TextView footerText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.startSeek = startSeek;
        this.startValueText = startValueText;
        this.middleSeek = middleSeek;
        this.middleValueText = middleValueText;
        this.endSeek = endSeek;
        this.endValueText = endValueText;
        this.panelLayout = panelLayout;
        this.titleSeek = titleSeek;
        this.titleValueText = titleValueText;
        this.footerText = footerText;
    }

    /**
     * Implementations receive an observable, so later label changes can reach the view without
     * another call.
     */
    public abstract void setStartLabel(ObservableField<SpannableString> StartLabel);

    public abstract void setEndLabel(ObservableField<SpannableString> EndLabel);

    public abstract void setMiddleLabel(ObservableField<SpannableString> MiddleLabel);

    public abstract void setTitleLabel(ObservableField<SpannableString> TitleLabel);

}
