/*
 * Binds one list item to a MediaFileListBean, showing the bean's title, a count line and a cover
 * image. setMediaFile and the bean's change notices set bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2. executeBindings then clears the flags and refreshes the views those bits select.
 * The count line wraps the size of the bean's list between two string resources. The cover depends
 * only on bit 0x2, so it loads on a full invalidation and not when the bean changes.
 */
package app.databinding;

import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextHelper;

import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.model.MediaFileListBean;

import java.util.List;

public class MediaListItemBinding extends MediaFileListBinding  {

    /**
     * Only slot 4, later passed to the superclass as the RecyclerView, is located by resource id.
     * Slots 0 to 3 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296959, 4);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;

    public MediaListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MediaListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves registration slot 0, which setMediaFile uses for the bean.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each view captured through a binding tag has that tag cleared once it is held in a
        // field.
        this.fileCountText.setTag(null);
        this.coverImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because both masks tested in
                // executeBindings (0x3 and 0x2) include 0x2.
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
    public void setMediaFile(MediaFileListBean MediaFile) {
        // Registering in slot 0 routes the bean's own change notices to onFieldChange as
        // localFieldId 0.
        updateRegistration(0, MediaFile);
        this.mMediaFile = MediaFile;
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
                MediaFileListBean bean = (MediaFileListBean) object;
                return onChangeBean(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, an all-properties notice, sets bit 0x1. A notice naming a single property
     * returns false, so the item is not rebound for it.
     */
    public final boolean onChangeBean(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving while the views update
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mediaFileTitle = null;
        MediaFileListBean mediaFile = this.mMediaFile;
        int beanListSize = 0;
        String mboundView3Text = null;

        // Any set bit triggers this work. For example, a bean whose list holds 3 entries gives a
        // count of 3. A null bean or a null list leaves the count at 0, and the text is still
        // built, with the title left null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mediaFile != null) {
                    // read mediaFile.title
                    mediaFileTitle = mediaFile.getTitle();
                    // read mediaFile.list
                    List<MediaFileBean> beanList = mediaFile.getList();

                    if(beanList != null) {
                        // read mediaFile.list.size
                        beanListSize = beanList.size();
                    }
                }

                    mboundView3Text = Integer.valueOf(beanListSize).toString();
                // The count sits between two string resources: the builder starts from the first
                // string followed by the count, then appends the second.
                mboundView3Text = TextHelper.newBuilder(getRoot().getContext().getString(2131755115) + mboundView3Text)
                    .append(getRoot().getContext().getString(2131755553))
                    .toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            // fileCountText receives the bean's title, while mboundView3 gets the count line.
            TextViewBindingAdapter.setText(this.fileCountText, mediaFileTitle);
        }
        // The cover is loaded through AppUtils.loadImage from a fixed resource id, and only on a
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.loadImage(this.coverImage, 2131558412);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
