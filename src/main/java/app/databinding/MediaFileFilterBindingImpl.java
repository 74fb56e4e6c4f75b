/*
 * Writes the start and stop times of a MediaFileFilterBean into two text views, rewriting each
 * only when a bit that concerns it is dirty. Bit 0x1 marks a new or wholly changed bean, 0x2 and
 * 0x4 come from single-property notifications, and 0x8 is set by invalidateAll().
 * executeBindings() takes and clears these bits under the lock and tests a separate mask for each
 * text. Every other view of the layout is only mapped into the bindings array and passed to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class MediaFileFilterBindingImpl extends MediaFilterBinding {

    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        // Slots 3 to 13 come from this map. Slot 0 is filterLayout, and slots 1 and 2 are the
        // start and stop texts written by executeBindings().
        VIEW_ID_MAP.put(2131296572, 3);
        VIEW_ID_MAP.put(2131296573, 4);
        VIEW_ID_MAP.put(2131296686, 5);
        VIEW_ID_MAP.put(2131297055, 6);
        VIEW_ID_MAP.put(2131297056, 7);
        VIEW_ID_MAP.put(2131297073, 8);
        VIEW_ID_MAP.put(2131297074, 9);
        VIEW_ID_MAP.put(2131296570, 10);
        VIEW_ID_MAP.put(2131296571, 11);
        VIEW_ID_MAP.put(2131296490, 12);
        VIEW_ID_MAP.put(2131297088, 13);
    }

    public MediaFileFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }
    private MediaFileFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.deviceFlexLayout.setTag(null);
        this.startTimeText.setTag(null);
        this.stopTimeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xb and 0xd masks, so the pass after construction writes
                // both texts.
                mDirtyFlags = 0x8L;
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
    public void setMediaFilter(com.dorvobex.yingjizhushou.model.MediaFileFilterBean MediaFilter) {
        // Registers the bean as observable local field 0 before storing it, then sets 0x1, which
        // lies in both masks, so a new bean rewrites both texts; a null bean leaves both texts
        // null.
        updateRegistration(0, MediaFilter);
        this.mMediaFilter = MediaFilter;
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
                com.dorvobex.yingjizhushou.model.MediaFileFilterBean mediaFilter = (com.dorvobex.yingjizhushou.model.MediaFileFilterBean) object;
                return onChangeMediaFilter(fieldId);
        }
        return false;
    }
    /**
     * Routes a notification by field id: 0 (whole bean) sets 0x1, 41 sets 0x2 and 117 sets 0x4,
     * while any other id returns false and changes nothing. Example: id 41 sets only 0x2, which is
     * in 0xb but not in 0xd, so the next pass rewrites startTimeText alone.
     */
    public final boolean onChangeMediaFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a notification during the pass sets new
     * bits and schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.MediaFileFilterBean mediaFilter = mMediaFilter;
        java.lang.String mediaFilterStartTime = null;
        java.lang.String mediaFilterStopTime = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8 and 0xd is 0x1 | 0x4 | 0x8, so each time is read only when
            // the bean, its own property or everything is dirty; on a null bean the getter is
            // skipped and the value stays null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mediaFilter != null) {
                        mediaFilterStartTime = mediaFilter.getStartTime();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mediaFilter != null) {
                        mediaFilterStopTime = mediaFilter.getStopTime();
                    }
            }
        }
        // Uses the same masks as the reads above, so a text is only set from a value read in this
        // same pass.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, mediaFilterStartTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.stopTimeText, mediaFilterStopTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaFilter
        flag 1 (0x2L): mediaFilter.startTime
        flag 2 (0x4L): mediaFilter.stopTime
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
