/*
 * Concrete binding for a system notice row that shows a notice's title, message and begin time in
 * three TextViews. Calling setNotice, or a change reported with id 0 on the registered bean, sets
 * bit 1 of pendingFlags and requests a rebind. executeBindings then takes the flags and zeroes
 * them under the lock, and rewrites all three texts if bit 1 or bit 2 was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.SystemNotifyBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class NotifyItemBinding extends SystemNoticeBinding {

    /**
     * Maps a view id to its binding slot for views found by id; here only the title view, which
     * becomes slot 4 of the five.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits guarded by this object's lock: bit 1 marks a notice change and bit 2 forces a
     * full pass. The start value -1 keeps hasPendingBindings true until invalidateAll narrows it.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * mapBindings fills five slots: slot 0 is the ConstraintLayout stored as rootLayout, slots 1
     * to 3 are the TextViews passed to the superclass, and slot 4 is the TitleView found by id.
     */
    public NotifyItemBinding(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 5, null, sViewsWithIds));
    }

    // Receives the views already looked up from the layout, indexed by binding slot.
    private NotifyItemBinding(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TitleView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // These views were matched through their layout tags, so each tag is cleared once the view
        // is stored.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        // Ties this binding to its root view so a lookup from that view finds it; invalidateAll
        // then schedules the first pass.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask 3 tested in executeBindings() covers both bit 1 and this bit 2, so the first pass always
            // fills the texts.
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int flags) {
        switch (index) {
            case 0: {
                SystemNotifyBean notice = (SystemNotifyBean) object;
                // Only slot 0 is registered, by setNotice; any other index is ignored and returns
                // false.
                return this.onChangeNotice(flags);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeNotice(int flags) {
        // Only a change reported with id 0 marks the notice dirty and returns true; any other
        // property id returns false, so no rebind is scheduled.
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setNotice(SystemNotifyBean object) {
        // Registering slot 0 first moves the change listener to the new bean, so later changes on
        // it arrive at onFieldChange with index 0.
        this.updateRegistration(0, object);
        this.mNotice = object;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Reading and zeroing the flags in one locked step means a change during this pass
            // sets fresh bits for the next pass instead of being lost.
            this.pendingFlags = 0L;
        }

        SystemNotifyBean notice = this.mNotice;
        String beginTime = null;
        long noticeDirty = dirtyFlags & 3L;
        String title;
        String message;
        // A null notice still takes the dirty path with all three strings null, so the texts are
        // cleared rather than left stale. Example: setNotice(n) gives dirtyFlags 1, and 1 & 3 is
        // non-zero, so all three texts are reread from n.
        if (noticeDirty != 0L && notice != null) {
            beginTime = notice.getBeginTime();
            title = notice.getTitle();
            message = notice.getMessage();
        } else {
            title = null;
            message = null;
        }

        if (noticeDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.contentText, message);
            TextViewBindingAdapter.setText(this.timeText, beginTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
