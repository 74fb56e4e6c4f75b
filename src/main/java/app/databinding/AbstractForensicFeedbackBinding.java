/*
 * Abstract data-binding holder for a feedback layout. The constructor stores four images, two
 * constraint layouts and two text views as final fields. A subclass implements setBean to attach
 * the bean kept in mBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;

public abstract class AbstractForensicFeedbackBinding extends ViewDataBinding {
  public ForensicFeedBackBean mBean;
  public final ImageView mFirstImage;

  public final ImageView mFourthImage;

  public final ConstraintLayout mMainLayout;

  public final TextView mTitleText;

  public final ImageView mSecondImage;

  public final ConstraintLayout mSideLayout;

  public final TextView mSubtitleText;

  public final ImageView mThirdImage;

  public AbstractForensicFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ConstraintLayout mainLayout, ConstraintLayout sideLayout, TextView leadingText, TextView mainText,
      TextView sideText, TextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are matched by position, so each image field takes the image parameter of the same
    // order, first to fourth.
    this.mFirstImage = firstImage;
    this.mSecondImage = secondImage;
    this.mThirdImage = thirdImage;
    this.mFourthImage = fourthImage;
    this.mMainLayout = mainLayout;
    this.mSideLayout = sideLayout;
    // The title text takes mainText and the subtitle text takes sideText, so callers must keep
    // that parameter order.
    this.mTitleText = mainText;
    this.mSubtitleText = sideText;
  }

  public abstract void setBean(ForensicFeedBackBean bean);
}
