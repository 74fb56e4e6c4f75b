/*
 * Abstract binding holder for a media file list screen. It holds the list, a count label and a
 * cover image, plus a MediaFileListBean variable that an abstract setter fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.MediaFileListBean;

public abstract class MediaFileListBinding extends ViewDataBinding {
    public final RecyclerView fileList;
    public final TextView fileCountText;
    public final ImageView coverImage;
    /**
     * Unset until setMediaFile runs in a subclass.
     */
    public MediaFileListBean mMediaFile;

    public MediaFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView countText, ImageView coverIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileList = listView;
        this.fileCountText = countText;
        this.coverImage = coverIcon;
    }

    public abstract void setMediaFile(MediaFileListBean mediaFile);
}
