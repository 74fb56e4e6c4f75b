/*
 * Abstract data-binding holder for a media preview item. It keeps two image views and leaves
 * binding of the file bean and the observable selection flag to subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MediaFileBean;

public abstract class AbstractMediaPreviewBinding extends ViewDataBinding {
  public MediaFileBean mBean;
  /**
   * Observable selection state, supplied through setSelected. A subclass's binding code can react
   * to its changes rather than to a one-off value.
   */
  public ObservableField<Boolean> mSelected;
  public final ImageView mFirstImage;

  public final ImageView mSecondImage;

  /**
   * Arguments match by position: leftImage first, then rightImage (held as mFirstImage and mSecondImage).
   */
  public AbstractMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFirstImage = leftImage;
    this.mSecondImage = rightImage;
  }

  public abstract void setSelected(ObservableField<Boolean> selected);

  public abstract void setBean(MediaFileBean bean);
}
