/*
 * Abstract binding for a statistics view. It holds a percentage view, a progress bar, a title text
 * and a value text. It also keeps the AlarmStatisticsBean that subclasses apply through
 * setStatistics.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.view.PercentageView;

public abstract class AlarmStatisticsBinding extends ViewDataBinding {
    public final PercentageView percentageView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView valueText;
    public AlarmStatisticsBean mStatistics;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding, which sizes its
     * observable slots from localFieldCount. It then stores the four view references, each exactly
     * once because the fields are final.
     */
    public AlarmStatisticsBinding(Object bindingComponent, View root, int localFieldCount
        , PercentageView percentageView, ProgressBar progressBar, TextView valueText, TextView titleText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.percentageView = percentageView;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    public abstract void setStatistics(AlarmStatisticsBean Statistics);

}
