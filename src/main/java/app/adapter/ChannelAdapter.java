/*
 * Shows channel info rows by handing each ChannelInfoBean to its binding; rows have no click
 * handling, so the listener type is left as Object.
 */
package app.adapter;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.ChannelInfoBean;

import app.databinding.ChannelInfoBinding;

public class ChannelAdapter extends BaseListAdapter<ChannelInfoBean,Object> {

    @Override
    public int getLayoutId(int viewType) {
        // All view types share this layout.
        return R.layout.channel_info_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        ChannelInfoBean channel = data.get(position);
        if (channel != null) {
            ChannelInfoBinding binding = (ChannelInfoBinding) holder.binding;
            binding.setChannelInfo(channel);
        }
    }
}
