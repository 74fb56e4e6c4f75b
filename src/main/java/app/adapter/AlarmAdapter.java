/*
 * Binds alarm rows in a paged list. Each row gets its AlarmBean through data binding, plus an
 * icon, tip and visibility chosen by the user's role. One click handler, shared by five of the
 * row's views, reports the view and the alarm to the listener. Rows past the end of the data are
 * the loading footer, which BaseListAdapter draws from loadMode.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.databinding.AlarmItemBinding;
import app.util2.RoleChecker;

public class AlarmAdapter extends BaseListAdapter<AlarmBean,AlarmAdapter.AlarmClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // The base returns a layout only for the footer type and 0 otherwise, so a 0 here means an
        // ordinary alarm row.
        if (super.getLayoutId(viewType) == 0) {
            return R.layout.alarm_list_item_layout;
        }
        return super.getLayoutId(viewType);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        if (holder.viewType == VIEW_TYPE_ITEM) {
            final AlarmBean alarm = data.get(position);
            if (alarm == null) {
                return;
            }
            AlarmItemBinding binding = (AlarmItemBinding) holder.binding;
            binding.setAlarm(alarm);

            // INVISIBLE keeps the hidden views' space, unlike GONE, so the row keeps its height
            // for maintenance and supervisor users.
            int showFlag;
            // City, district and street-office users see the blue tip. Maintenance and supervisor
            // users get the row parts hidden. Any other role sees a different icon and text.
            if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole()
                    || RoleChecker.isStreetRole()) {
                binding.alarmIcon.setImageResource(R.drawable.permission_blue_bg);
                binding.descText.setText(MyApplication.instance.getString(R.string.alarm_top_10_tip));
                showFlag = View.VISIBLE;
            } else {
                if (RoleChecker.isMaintainRole() || RoleChecker.isSupervisorRole()) {
                    showFlag = View.INVISIBLE;
                } else {
                    binding.alarmIcon.setImageResource(2131558404);
                    binding.descText.setText(MyApplication.instance.getString(2131755059));
                    showFlag = View.VISIBLE;
                }
            }
            // The flag is applied to all three views on every bind, so a recycled holder never
            // keeps the visibility it had before.
            binding.alarmIcon.setVisibility(showFlag);
            binding.descText.setVisibility(showFlag);
            binding.itemLayout.setVisibility(showFlag);

            // One handler serves every clickable part of the row and captures this row's alarm;
            // taps made while no listener is set are dropped.
            View.OnClickListener clickAction = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, alarm);
                    }
                }
            };

            binding.actionIcon.setOnClickListener(clickAction);
            binding.detailLayout.setOnClickListener(clickAction);
            binding.contentLayout.setOnClickListener(clickAction);
            binding.itemLayout.setOnClickListener(clickAction);
            binding.rootLayout.setOnClickListener(clickAction);
        } else {
            // Footer holders carry a LoadingLayoutBinding, so they must never reach the
            // AlarmItemBinding cast above.
            bindLoadingFooter(holder);
        }
    }

    public interface AlarmClickListener{
        void onClick(View v,AlarmBean alarm);
    }
}
