/*
 * Declares a notification list item's binding: one SystemNotifyBean slot and three text views for
 * title, content and time, with the setter left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

public abstract class NotifyItemBinding2 extends ViewDataBinding {
  public SystemNotifyBean mNotifyBean;

  @NonNull
  public final TextView notifyTitleText;

  @NonNull
  public final TextView notifyContentText;

  @NonNull
  public final TextView notifyTimeText;

  /**
   * Views are stored in argument order: title, content, then time.
   */
  public NotifyItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notifyTitleText, TextView notifyContentText, TextView notifyTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyTitleText = notifyTitleText;
    this.notifyContentText = notifyContentText;
    this.notifyTimeText = notifyTimeText;
  }

  public abstract void setNotifyBean(@Nullable SystemNotifyBean notifyBean);
}
