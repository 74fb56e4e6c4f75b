/*
 * Abstract view-data binding that holds four text views, received from the subclass constructor
 * and fixed for the binding's life, plus a mutable channel info reference that this class never
 * assigns itself; concrete subclasses must provide setChannelInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.ChannelInfoBean;

public abstract class ChannelInfoBinding extends ViewDataBinding {
  public ChannelInfoBean channelInfo;

  public final TextView name;

  public final TextView description;

  public final TextView status;

  public final TextView date;

  public ChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView description, TextView status, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.description = description;
    this.status = status;
    this.date = date;
  }

  public abstract void setChannelInfo(ChannelInfoBean channelInfo);
}
