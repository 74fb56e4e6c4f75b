/*
 * Base for a pager binding whose generated subclass passes in the title TextView and the
 * ViewPager, and implements the two setters that fill the observable page-count and position
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager with a title that shows "position/pageCount", driven by two observable variables.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  /**
   * Holds whatever setPageCount last received; the setter accepts null, so readers must allow for
   * it.
   */
  public ObservableField<Integer> mPageCount;

  public ObservableField<Integer> mPosition;

  public final TextView titleText;

  public final ViewPager pager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.pager = pager;
  }

  public abstract void setPageCount(@Nullable ObservableField<Integer> pageCount);

  public abstract void setPosition(@Nullable ObservableField<Integer> position);
}
