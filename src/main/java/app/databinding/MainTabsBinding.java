/*
 * Declares the view references for a four-tab screen with a content ViewPager, plus a
 * selected-index slot held as an ObservableField<Integer>. The constructor stores a layout, an
 * icon and a text for each tab, in that order. The four guidelines and the rootLayout argument are
 * accepted but not kept. setSelectedIndex is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class MainTabsBinding extends ViewDataBinding {
  /**
   * Wrapping the index in an ObservableField lets code change the value inside it and notify
   * observers without replacing this reference.
   */
  public ObservableField<Integer> mSelectedIndex;

  @NonNull
  public final ConstraintLayout tabOneLayout;

  @NonNull
  public final ImageView tabOneIcon;

  @NonNull
  public final TextView tabOneText;

  @NonNull
  public final ConstraintLayout tabTwoLayout;

  @NonNull
  public final ImageView tabTwoIcon;

  @NonNull
  public final TextView tabTwoText;

  @NonNull
  public final ConstraintLayout tabThreeLayout;

  @NonNull
  public final ImageView tabThreeIcon;

  @NonNull
  public final TextView tabThreeText;

  @NonNull
  public final ConstraintLayout tabFourLayout;

  @NonNull
  public final ImageView tabFourIcon;

  @NonNull
  public final TextView tabFourText;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Arguments are taken by position: four guidelines first, then the layout, icon and text for
   * each tab in turn, then the pager and a root view that is not stored.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideOne, Guideline horizontalGuideTwo, Guideline horizontalGuideThree,
      Guideline horizontalGuideFour, ConstraintLayout tabOneLayout, ImageView tabOneIcon,
      TextView tabOneText, ConstraintLayout tabTwoLayout, ImageView tabTwoIcon, TextView tabTwoText,
      ConstraintLayout tabThreeLayout, ImageView tabThreeIcon, TextView tabThreeText,
      ConstraintLayout tabFourLayout, ImageView tabFourIcon, TextView tabFourText,
      ViewPager contentPager, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOneLayout = tabOneLayout;
    this.tabOneIcon = tabOneIcon;
    this.tabOneText = tabOneText;
    this.tabTwoLayout = tabTwoLayout;
    this.tabTwoIcon = tabTwoIcon;
    this.tabTwoText = tabTwoText;
    this.tabThreeLayout = tabThreeLayout;
    this.tabThreeIcon = tabThreeIcon;
    this.tabThreeText = tabThreeText;
    this.tabFourLayout = tabFourLayout;
    this.tabFourIcon = tabFourIcon;
    this.tabFourText = tabFourText;
    this.contentPager = contentPager;
  }

  /**
   * Nullable, so the index holder can be cleared.
   */
  public abstract void setSelectedIndex(@Nullable ObservableField<Integer> selectedIndex);
}
