/*
 * Renders a list of mixed item types as single text labels: each item is checked against the known
 * bean types in turn and its name is shown, or the item itself when it is a String. Taps on the
 * label report the raw item and its position to the ObjectItemClickListener.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;
import com.dorvobex.yingjizhushou.model.FaultTypeBean;

import app.databinding.SingleLabelBinding;

public class GenericTextAdapter<T> extends BaseListAdapter<T, GenericTextAdapter.ObjectItemClickListener> {

    public interface ObjectItemClickListener{
         void onItemClick(Object item , int position);
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        SingleLabelBinding binding = (SingleLabelBinding) holder.binding;
        final T item = data.get(position);
        if (item instanceof CommunityDeviceInfoBean) {
            CommunityDeviceInfoBean infoBean = (CommunityDeviceInfoBean) item;
            binding.label.setText(infoBean.getName());
        } else if (item instanceof AreaBean) {
            AreaBean area = (AreaBean) item;
            binding.label.setText(area.getName());
        } else if (item instanceof AlarmStatisticsBean) {
            // 报警统计数据项
            AlarmStatisticsBean alarm = (AlarmStatisticsBean) item;
            binding.label.setText(alarm.getName());
        } else if (item instanceof FaultTypeBean) {
            // 故障类型数据项
            FaultTypeBean type = (FaultTypeBean) item;
            binding.label.setText(type.getName());
        } else if (item instanceof String){
            String text = (String) item;
            binding.label.setText(text);
        }

        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The position is captured at bind time and is reported as it was then, even
                    // if items are later inserted or removed without a rebind.
                    listener.onItemClick(item , position);
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_list_adapter_item_layout;
    }
}
