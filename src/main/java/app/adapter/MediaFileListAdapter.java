/*
 * Lists media groups, each row holding its own nested thumbnail list. Binding a row creates a
 * fresh MediaFileItemAdapter, attaches it to the row's fileList and fills it with the group's
 * files. Taps on the count text or on the cover image report the group bean to the
 * MediaFileListClickListener.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.MediaFileListBean;

import app.databinding.MediaFileListBinding;

public class MediaFileListAdapter extends BaseListAdapter<MediaFileListBean, MediaFileListAdapter.MediaFileListClickListener> {

    public interface  MediaFileListClickListener{
        void  onClick(View v , MediaFileListBean bean);
    }

    /**
     * Handed to each nested item adapter on bind, so taps on single thumbnails in every group
     * reach this one listener.
     */
    public MediaFileItemAdapter.MediaFileClickListener itemListener ;



    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_file_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        final MediaFileListBean bean = data.get(position);
        MediaFileListBinding binding = (MediaFileListBinding)holder.binding;
        if(binding != null && bean != null){
            binding.setMediaFile(bean);
            // A new nested adapter is built on every bind, so nothing from the group a recycled
            // row showed before carries over.
            MediaFileItemAdapter itemAdapter = new MediaFileItemAdapter();
            binding.fileList.setAdapter(itemAdapter);
            itemAdapter.setData(bean.getList());
            // When itemListener is null, the nested adapter's listener is not set here.
            if(itemListener != null){
                itemAdapter.listener = itemListener;
            }
            binding.fileCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onClick(view , bean);
                    }
                }
            });
            binding.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onClick(v , bean);
                    }
                }
            });
        }

    }
}
