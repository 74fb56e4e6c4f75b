/*
 * Shows one group's media thumbnails, binding each MediaFileBean to its row and reporting a tap as
 * the tapped position together with the adapter's whole data list.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.MediaFileBean;

import app.databinding.MediaThumbnailBinding;

import java.util.List;

public class MediaFileItemAdapter extends BaseListAdapter<MediaFileBean, MediaFileItemAdapter.MediaFileClickListener>{

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_file_child_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        final MediaFileBean bean = data.get(position);
        MediaThumbnailBinding binding = (MediaThumbnailBinding) holder.binding;
        // A row with a null binding or a null bean gets no new data and no click handler.
        if (binding != null && bean != null) {
            binding.setMedia(bean);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The list is passed along with the position so the receiver can index
                        // into it.
                        listener.onClick(position, data);
                    }
                }
            });
        }
    }

    public interface MediaFileClickListener{
        void onClick(int position , List<MediaFileBean> list);
    }
}
