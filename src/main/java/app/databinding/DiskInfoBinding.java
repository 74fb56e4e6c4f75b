package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DiskInfoBean;

/**
 * Row of the disk list: the free-space text, a usage bar and the clickable usage (percent) text.
 */
public abstract class DiskInfoBinding extends ViewDataBinding {
  public DiskInfoBean mDiskInfo;

  public final TextView capacityText;

  public final ProgressBar progressBar;

  public final TextView percentText;

  /**
   * The icon and the last three texts only take part in the layout and are not stored.
   */
  public DiskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView capacityText, TextView percentText, ImageView diskIcon, ProgressBar progressBar,
      TextView labelText, TextView unitText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityText = capacityText;
    this.progressBar = progressBar;
    this.percentText = percentText;
  }

  public abstract void setDiskInfo(@Nullable DiskInfoBean diskInfo);
}
