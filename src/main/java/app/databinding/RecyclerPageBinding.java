/*
 * Declares the views of a list page, with a title bar, a RecyclerView, a progress bar, an
 * empty-state icon and text, and a count text. Two ObservableField<Integer> variables sit beside
 * them, and a subclass implements their setters to store and apply them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

  public final ImageView emptyIcon;

  public final RecyclerView listView;

  public final ProgressBar loadingBar;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass setter stores it.
   */
  public ObservableField<Integer> viewModeField;

  public final TextView countText;

  public final TextView emptyText;

  public ObservableField<Integer> statusField;

  public final TitleView titleBar;

  /**
   * The view arguments arrive in a different order from the field declarations: titleBar comes
   * before emptyText, and countText comes last.
   */
  public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView listView, ProgressBar loadingBar, TitleView titleBar,
      TextView emptyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.listView = listView;
    this.loadingBar = loadingBar;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  public abstract void setViewModeField(ObservableField<Integer> viewModeField);

  public abstract void setStatusField(ObservableField<Integer> statusField);
}
