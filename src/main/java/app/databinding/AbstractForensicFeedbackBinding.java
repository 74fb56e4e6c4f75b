package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;

/**
 * Base for a feedback layout with four images, two layouts and text views, bound to a
 * ForensicFeedBackBean through setBean.
 */
public abstract class AbstractForensicFeedbackBinding extends ViewDataBinding {
  public ForensicFeedBackBean mBean;
  public final ImageView firstImage;

  public final ImageView fourthImage;

  public final ConstraintLayout mainLayout;

  public final TextView mainText;

  public final ImageView secondImage;

  public final ConstraintLayout sideLayout;

  public final TextView sideText;

  public final ImageView thirdImage;

  /**
   * Arguments match by position, so subclasses must pass views in exactly this parameter order,
   * which differs from the field order.
   */
  public AbstractForensicFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ConstraintLayout mainLayout, ConstraintLayout sideLayout, TextView leadingText, TextView mainText,
      TextView sideText, TextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.mainLayout = mainLayout;
    this.sideLayout = sideLayout;
    this.mainText = mainText;
    this.sideText = sideText;
  }

  public abstract void setBean(ForensicFeedBackBean bean);
}
