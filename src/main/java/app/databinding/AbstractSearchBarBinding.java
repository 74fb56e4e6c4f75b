/*
 * Abstract data-binding holder for a search bar. It keeps the input, three text views and a layout
 * as fields and leaves binding of the observable hint and search text to subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBarBinding extends ViewDataBinding {
  /**
   * Both observable fields are attached through setHint and setSearchText. They stay null until
   * those are called.
   */
  public ObservableField<String> mHintField;
  public ObservableField<String> mSearchTextField;
  public final TextView mLeftText;

  public final TextView mRightText;

  public final EditText mSearchInput;

  public final ConstraintLayout mRootLayout;

  public final TextView mCenterText;

  public AbstractSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout mainLayout, EditText input, Guideline guide,
      View startLine, View stopLine, TextView cancel, TextView hint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = mainLayout;
    // Matching is by position: the cancel argument becomes mLeftText, hint becomes mRightText and
    // title becomes mCenterText. Reordering the parameters would silently swap these views.
    this.mSearchInput = input;
    this.mLeftText = cancel;
    this.mRightText = hint;
    this.mCenterText = title;
  }

  public abstract void setHint(ObservableField<String> hint);

  public abstract void setSearchText(ObservableField<String> searchText);
}
