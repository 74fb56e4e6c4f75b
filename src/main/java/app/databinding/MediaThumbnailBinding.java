/*
 * Declares the thumbnail image view and the current media bean for a thumbnail layout. setMedia is
 * abstract, so the concrete binding records the change and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MediaFileBean;

public abstract class MediaThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    public MediaFileBean media;
    public MediaThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setMedia(@Nullable MediaFileBean media);
}
