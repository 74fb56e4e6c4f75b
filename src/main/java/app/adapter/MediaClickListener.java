/*
 * Forwards a tap on a media item to the MediaFileAdapter's itemClickListener, with the holder's
 * position read at click time.
 */
package app.adapter;

import android.view.View;

public class MediaClickListener implements View.OnClickListener
{
    public final MediaFileAdapter adapter;
    public final MediaFileAdapter.BaseViewHolder holder;

    public MediaClickListener(MediaFileAdapter a, MediaFileAdapter.BaseViewHolder h) {
        this.adapter = a;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        // The adapter's itemClickListener must be set before any tap, because it is called here
        // without a null check.
        this.adapter.itemClickListener.onMediaClick(v, this.holder.getPosition());
    }
}
