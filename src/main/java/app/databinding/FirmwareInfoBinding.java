/*
 * Abstract binding for a firmware layout that keeps the version text view and a
 * FirmwareUpdataInfoBean variable, leaving setFirmwareInfo() to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean;

public abstract class FirmwareInfoBinding extends ViewDataBinding {
  public final TextView versionView;

  /**
   * A plain public field; this class registers no observer for it.
   */
  public FirmwareUpdataInfoBean firmwareInfo;

  public FirmwareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionView, TextView tvCoord, TextView tvInfo, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionView = versionView;
  }

  public abstract void setFirmwareInfo(FirmwareUpdataInfoBean firmwareInfo);
}
