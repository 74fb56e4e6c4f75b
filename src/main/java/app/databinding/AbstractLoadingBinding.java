/*
 * Abstract data-binding holder for a loading layout. It keeps a title and a message TextView as
 * fields and leaves binding of the observable count and message to subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.LoadingView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
  /**
   * Both observable fields are filled through the abstract setCount and setMessage. They stay null
   * until a subclass sets them.
   */
  public ObservableField<Integer> mCount;
  public ObservableField<String> mMessage;
  public final TextView title;

  public final TextView messageText;

  public AbstractLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LoadingView loadingView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.messageText = messageText;
  }

  public abstract void setCount(ObservableField<Integer> count);

  public abstract void setMessage(ObservableField<String> message);
}
