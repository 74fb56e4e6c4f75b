/*
 * Shows disk info rows through data binding; only the percentage text is clickable, and a tap
 * passes the row's DiskInfoBean to the listener.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DiskInfoBean;

import app.databinding.DiskInfoBinding;

public class DiskAdapter extends BaseListAdapter<DiskInfoBean,DiskAdapter.DiskClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this layout.
        return R.layout.disk_info_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {

        final DiskInfoBean disk = data.get(position);

        if (disk != null) {
            DiskInfoBinding binding = (DiskInfoBinding) holder.binding;
            binding.setDiskInfo(disk);
            binding.percentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The disk is captured when the row is bound, so the callback gets the
                        // bean shown at that time.
                        listener.onItemclick(disk);
                    }
                }
            });
        }
    }

    public interface DiskClickListener{
        void onItemclick(DiskInfoBean disk);
    }
}
