/*
 * Abstract binding for a device list item: it stores the icon, container, status icon and nickname
 * views given by the subclass constructor, and a device info reference that subclasses set through
 * setDeviceInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;

public abstract class DeviceItemBinding extends ViewDataBinding {
  /**
   * Left null by this class; the subclass setter assigns it before binding.
   */
  public DeviceInfoBean deviceInfo;

  public final ImageView icon;

  public final ConstraintLayout container;

  public final ImageView statusIcon;

  public final TextView nickname;

  public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, ImageView statusIcon, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.statusIcon = statusIcon;
    this.nickname = nickname;
  }

  public abstract void setDeviceInfo(DeviceInfoBean deviceInfo);
}
