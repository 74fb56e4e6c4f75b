/*
 * Abstract data-binding holder for a search input row. It keeps two constraint layouts, an
 * EditText and three text views as final fields and declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchInputBinding extends ViewDataBinding {
  public final TextView mThirdText;

  public final TextView mFirstText;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout mRootLayout;

  public final EditText mInput;

  public final TextView mSecondText;

  public AbstractSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout mainLayout, EditText search_text, Guideline guide,
      View startLine, View stopLine, TextView hint, TextView sideText, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.mRootLayout = rootLayout;
    // Positional mapping: search_text becomes mInput, hint becomes mFirstText, sideText becomes
    // mSecondText and cancel becomes mThirdText. Reordering the parameters would swap these views.
    this.mInput = search_text;
    this.mFirstText = hint;
    this.mSecondText = sideText;
    this.mThirdText = cancel;
  }
}
