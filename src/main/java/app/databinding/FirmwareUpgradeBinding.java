/*
 * Abstract binding for a firmware upgrade progress view. It holds a status text, a progress bar, a
 * percent text and a size text, plus the progress bean that subclasses apply through setProgress.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.FirmwareUpgradeProgressBean;

public abstract class FirmwareUpgradeBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView sizeText;
    public final TextView statusText;
    public FirmwareUpgradeProgressBean mProgress;

    /**
     * Stores four of the views it receives after ViewDataBinding has taken the component, root and
     * slot count; the argument order must match the parameter list.
     */
    public FirmwareUpgradeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView statusText, View separator, View supportView1, ProgressBar progressBar, TextView percentText, TextView sizeText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.sizeText = sizeText;
    }

    public abstract void setProgress(FirmwareUpgradeProgressBean Progress);

}
