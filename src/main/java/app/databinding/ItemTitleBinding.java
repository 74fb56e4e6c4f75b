/*
 * Abstract base for a title item layout that keeps its title, value and subtitle text views for
 * callers; subclasses such as ItemHeaderBindingImpl supply the views from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView valueView;

  public final TextView subtitleView;

  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
      FrameLayout extraLayout, TextView valueView, TextView subtitleView, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
  }
}
