/*
 * Lists areas as single text labels; tapping a label hands the AreaBean and its position to the
 * AreaClickListener.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.AreaBean;

import app.databinding.SingleLabelBinding;

public class AreaAdapter extends BaseListAdapter<AreaBean, AreaAdapter.AreaClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // Every row uses this one layout, whatever its view type, and never the base class's
        // footer layout.
        return R.layout.select_list_adapter_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        SingleLabelBinding binding = (SingleLabelBinding) holder.binding;
        final AreaBean area = data.get(position);
        if (area != null) {
            binding.label.setText(area.name);
            binding.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position passed is the one captured at bind time, not one read again
                        // when the label is clicked.
                        listener.onItemClick(area,position);
                    }
                }
            });
        }
    }

    public interface AreaClickListener{
        void onItemClick(AreaBean area,int position);
    }
}
