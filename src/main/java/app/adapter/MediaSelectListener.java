/*
 * Toggles a media file in the adapter's selection map, keyed by file path, when its check area is
 * tapped, and limits the selection to adapter.layoutMode files.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.dorvobex.yingjizhushou.model.MediaFile;

/**
 * MediaFile 多选监听器
 */
public class MediaSelectListener implements View.OnClickListener
{
    public final MediaFileAdapter adapter;
    public final MediaFile mediaFile;
    public final MediaFileAdapter.BaseViewHolder holder;

    public MediaSelectListener(MediaFileAdapter a, MediaFile f, MediaFileAdapter.BaseViewHolder h) {
        this.adapter = a;
        this.mediaFile = f;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        MediaFile already = this.adapter.selectedFiles.get(this.mediaFile.getPath());
        if (already == null) {
            int count = this.adapter.selectedFiles.size();
            // layoutMode serves as the limit: with a limit of 9 and 9 files picked, tapping a
            // tenth shows a toast and changes nothing, while tapping a picked one still removes
            // it.
            if (count >= this.adapter.layoutMode) {
                // Every "%d" in the resource text is replaced with the limit; Toast duration 0 is
                // LENGTH_SHORT.
                String tip = this.adapter.context.getResources().getString(2131755448).replace("%d", "" + this.adapter.layoutMode);
                Toast.makeText(this.adapter.context, tip, 0).show();
                return;
            }
            ((MediaFileAdapter.ImageViewHolder) this.holder).checkIcon.setImageResource(2131558457);
            this.adapter.selectedFiles.put(this.mediaFile.getPath(), this.mediaFile);
        } else {
            ((MediaFileAdapter.ImageViewHolder) this.holder).checkIcon.setImageResource(2131558456);
            this.adapter.selectedFiles.remove(this.mediaFile.getPath());
        }
        // Rebinds only this row, at the holder's current position.
        this.adapter.notifyItemChanged(this.holder.getPosition());
    }
}
