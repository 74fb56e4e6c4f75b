/*
 * Abstract binding for a storage layout. It exposes the title, summary, size and spanned text
 * views, a seek bar, frames, the root layout and some extra text views. It also holds four
 * ObservableField variables, whose setters subclasses implement and which decide how each field's
 * changes reach the views.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class StorageBinding extends ViewDataBinding {
  public final TextView sizeInfo;

  public final TextView extraView;

  public final TextView spannedView;

  public final TextView summaryView;

  public final TextView titleView;

  public final FrameLayout frameLayout;

  /**
   * These variables are public and assigned by the setters; writing one directly skips observer
   * registration and the rebind request.
   */
  public ObservableField<SpannableString> spannedText;

  public final SeekBar progressBar2;

  public final TextView sizeView;

  public ObservableField<String> sizeText;

  public ObservableField<String> titleText;

  public ObservableField<String> summaryText;

  public final ConstraintLayout rootLayout;

  public StorageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView extraView,
      SeekBar progressBar2, TextView spannedView, TextView spannedLabel, TextView sizeView,
      TextView sizeLabel, TextView summaryView, FrameLayout frameLayout2, TextView titleLabel,
      TextView titleView, View divider1, View divider2, View divider3,
      FrameLayout frameLayout, ConstraintLayout rootLayout, TextView sizeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar2 = progressBar2;
    this.spannedView = spannedView;
    this.sizeView = sizeView;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
    this.sizeInfo = sizeInfo;
    this.extraView = extraView;
  }

  /**
   * Each setter takes a whole field, and later value changes inside it reach the view only through
   * the observer the subclass registers.
   */
  public abstract void setSpannedText(ObservableField<SpannableString> spannedText);

  public abstract void setSizeText(ObservableField<String> sizeText);

  public abstract void setSummaryText(ObservableField<String> summaryText);

  public abstract void setTitleText(ObservableField<String> titleText);
}
