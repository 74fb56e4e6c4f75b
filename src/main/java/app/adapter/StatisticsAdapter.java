/*
 * Binds alarm statistics rows. The bean goes to the binding and to the percentage view, its
 * percentage drives a progress bar, and a tap anywhere on the row passes the bean to the listener.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;

import app.databinding.AlarmStatisticsBinding;

public class StatisticsAdapter extends BaseListAdapter<AlarmStatisticsBean,StatisticsAdapter.StatisticsClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // All view types share this layout.
        return R.layout.adapter_alarm_statistics_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        final AlarmStatisticsBean statistics = data.get(position);
        if (statistics == null) {
            return;
        }
        AlarmStatisticsBinding binding = (AlarmStatisticsBinding) holder.binding;
        binding.setStatistics(statistics);
        binding.percentageView.setRequestLayout(statistics);
        // The cast truncates toward zero, so a percentage of 42.9 sets a progress of 42.
        binding.progressBar.setProgress((int) statistics.getPercentage());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(statistics);
                }
            }
        });
    }

    public interface StatisticsClickListener{
        void itemClick(AlarmStatisticsBean statistics);
    }
}
