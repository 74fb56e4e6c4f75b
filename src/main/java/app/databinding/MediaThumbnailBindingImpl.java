/*
 * Shows a media file as a rounded thumbnail loaded from its path, plus a file-type icon that is
 * hidden when the type equals MediaFileTypeJPG and shown otherwise. setMedia and the bean's own
 * change notices set bit 0x1, and invalidateAll sets 0x2. executeBindings reads these bits to
 * decide what to reload: either bit reloads the thumbnail and the icon visibility, while only 0x2
 * loads the icon image. Views are found by tag alone, since VIEW_IDS is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MediaFileBean;

public class MediaThumbnailBindingImpl extends MediaThumbnailBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Null means no view is looked up by id, so all three slots come from tags.
        VIEW_IDS = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView fileTypeIcon;

    public MediaThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the thumbnail and 2 the file-type icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private MediaThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fileTypeIcon = (android.widget.ImageView) bindings[2];
        this.fileTypeIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so the first pass loads both the thumbnail and the icon image.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMedia(@Nullable com.dorvobex.yingjizhushou.model.MediaFileBean Media) {
        // Observed as local field 0, so the bean's notices land in onMediaChanged.
        updateRegistration(0, Media);
        this.media = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMediaChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the media dirty; other ids are ignored and return false.
     */
    public final boolean onMediaChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaFilePath = null;
        com.dorvobex.yingjizhushou.model.MediaFileBean media = this.media;
        int mediaFileTypeMediaFileTypeJPGViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                int mediaFileTypeJPG = MediaFileBean.MediaFileTypeJPG;
            // Registers the bean held at the time of this pass as field 0.
            updateRegistration(0, media);

                int mediaFileType = 0;
                // A null media leaves the path null and the type 0, so the icon is then hidden
                // only if MediaFileTypeJPG is also 0.
                if (media != null) {
                    // read media.filePath
                    mediaFilePath = media.getFilePath();
                    // read media.fileType
                    mediaFileType = media.getFileType();
                }


                // read media.fileType == MediaFileTypeJPG
                boolean mediaFileTypeIsJPG = mediaFileType == mediaFileTypeJPG;
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaFileTypeIsJPG) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read media.fileType == MediaFileTypeJPG ? View.GONE : View.VISIBLE
            mediaFileTypeMediaFileTypeJPGViewGONEViewVISIBLE = ((mediaFileTypeIsJPG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both the setter bit and the invalidate bit refresh the thumbnail and the icon
        // visibility. For example, after setMedia dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so this
        // block runs, but the 0x2 block below does not.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.AppUtils.loadRoundedImageWithPlaceholder(this.thumbnail, mediaFilePath, 2131558430);
            // For example, a media whose type equals MediaFileTypeJPG gives GONE, and any other
            // type gives VISIBLE.
            this.fileTypeIcon.setVisibility(mediaFileTypeMediaFileTypeJPGViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x2. The icon image is therefore loaded on the first pass and
        // after later invalidations, not on each media change.
        if ((dirtyFlags & 0x2L) != 0) {

            app.util.AppUtils.loadImage(this.fileTypeIcon, 2131558533);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
        flag 2 (0x4L): media.fileType == MediaFileTypeJPG ? View.GONE : View.VISIBLE
        flag 3 (0x8L): media.fileType == MediaFileTypeJPG ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
