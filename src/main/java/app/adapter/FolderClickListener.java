/*
 * Handles a tap on a folder row: marks that folder as selected, redraws all rows so the check icon
 * moves, then tells the adapter's listener which position was chosen.
 */
package app.adapter;

import android.view.View;

/**
 * 文件夹切换监听器
 */
public class FolderClickListener implements View.OnClickListener
{
    public final MediaFolderAdapter adapter;
    public final int position;

    public FolderClickListener(MediaFolderAdapter folderAdapter, int position) {
        this.adapter = folderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedIndex = this.position;
        this.adapter.notifyDataSetChanged();
        // No null check here; MediaFolderAdapter attaches this handler only when its listener is
        // set.
        this.adapter.listener.onImageFolderChange(v, this.position);
    }
}
