/*
 * Binds a feedback bean to an item with up to four pictures and two text views. Setting the bean,
 * or a whole-object change reported by it, raises bit 0x1; invalidateAll raises 0x2; each then
 * requests a rebind. executeBindings snapshots the bits, reads the bean's list, alias and content,
 * and shows one picture slot for each list entry. Helper bits set on a local copy of the flags
 * decide which list indices are read, so no index past the end of the list is requested.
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

import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import java.util.List;

public class ForensicFeedbackItemBinding extends ForensicFeedbackBaseBinding {

    /**
     * Only three views are found by id; the rest come from binding tags in the layout. R.id.title
     * goes to slot 7, the TitleView.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.title, 7);
        sViewIds.put(2131297158, 8);
        sViewIds.put(2131297160, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ForensicFeedbackItemBinding(DataBindingComponent bindingComponent, View root) {
        // Produces a 10-slot array: slot 0 is the root layout, tagged views fill slots 1 to 6, and
        // the three ids fill slots 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    // the mapped views have to exist before the super constructor runs
    private ForensicFeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 become picture1 to picture4 in that order; the captions in slots 8 and 9
        // are passed on but not stored.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2], (ImageView) bindings[3]
                , (ImageView) bindings[4], (ImageView) bindings[5]
                , (TitleView) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[1], (TextView) bindings[9]
                , (TextView) bindings[6]);
        // The layout's binding tags on the mapped views are cleared once mapping is done.
        this.picture1.setTag(null);
        this.picture2.setTag(null);
        this.picture3.setTag(null);
        this.picture4.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.aliasText.setTag(null);
        // Lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Discards any pending bean bit in favour of 0x2, which rebuilds everything in the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, such as 0x2 right after construction, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeedbackBean(ForensicFeedBackBean feedbackBean) {
        // Reuses local field slot 0; passing null removes the listener on the previous bean.
        updateRegistration(0, feedbackBean);
        this.mFeedbackBean = feedbackBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the feedback bean, is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackBean(fieldId);
        }
        return false;
    }
    public final boolean onChangeFeedbackBean(int fieldId) {
        // Field id 0 means the whole bean changed; changes to single properties are ignored and
        // return false.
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
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive mid-bind set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            ForensicFeedBackBean feedbackBean = mFeedbackBean;
            List<String> feedbackBeanList;
            boolean hasPicture1;
            boolean hasPicture2;
            boolean hasPicture3;
            boolean hasPicture4;
            String feedbackBeanContent;
            String feedbackBeanAliasName;
            int picture1Visibility;
            int picture2Visibility;
            int picture3Visibility;
            int picture4Visibility;

        // Values are derived only when the bean changed or everything was invalidated; otherwise
        // the else branch sets defaults that the guarded apply step never uses.
        if ((dirtyFlags & 0x3L) != 0) {

                if (feedbackBean != null) {
                    // read feedbackBean.list
                    feedbackBeanList = feedbackBean.getList();
                    // read feedbackBean.aliasName
                    feedbackBeanAliasName = feedbackBean.getAliasName();
                    // read feedbackBean.content
                    feedbackBeanContent = feedbackBean.getContent();
                }
                else {
                    // A null bean behaves like an empty list: all four pictures are hidden and
                    // both texts receive null.
                    feedbackBeanContent = null;
                    feedbackBeanList = null;
                    feedbackBeanAliasName = null;
                }

                // A null list counts as size 0, so the size tests below need no further null
                // check.
                int feedbackBeanListSize = feedbackBeanList != null ? feedbackBeanList.size() : 0;
                boolean feedbackBeanListNonNull = feedbackBeanList != null;
                // one picture slot per list entry, up to four
                hasPicture1 = feedbackBeanListNonNull & feedbackBeanListSize > 0;
                // Worked example: a list of three URLs makes hasPicture1, hasPicture2 and
                // hasPicture3 true and hasPicture4 false. A list of five entries still shows only
                // four pictures.
                hasPicture4 = feedbackBeanListNonNull & feedbackBeanListSize > 3;
                hasPicture3 = feedbackBeanListNonNull & feedbackBeanListSize > 2;
                hasPicture2 = feedbackBeanListNonNull & feedbackBeanListSize > 1;
            // Each picture sets a pair of bits in the local copy. One bit of the "has" pair
            // (0x200, 0x2000, 0x20000 and 0x800 for pictures 1, 2, 3 and 4) later allows that list
            // index to be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPicture1) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPicture4) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPicture3) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x20000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPicture2) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
                // A slot with no entry is set to GONE, so it takes no space in the layout; worked
                // example: a list of size 1 leaves only picture1 VISIBLE.
                picture2Visibility = hasPicture2 ? View.VISIBLE : View.GONE;
                picture1Visibility = hasPicture1 ? View.VISIBLE : View.GONE;
                picture4Visibility = hasPicture4 ? View.VISIBLE : View.GONE;
                picture3Visibility = hasPicture3 ? View.VISIBLE : View.GONE;
        }
        else {
                // These are placeholders only: with no dirty bit set, none of the apply steps
                // below run.
                picture2Visibility = 0;
                feedbackBeanList = null;
                picture1Visibility = 0;
                hasPicture2 = false;
                hasPicture1 = false;
                hasPicture4 = false;
                hasPicture3 = false;
                picture3Visibility = 0;
                feedbackBeanAliasName = null;
                picture4Visibility = 0;
                feedbackBeanContent = null;
        }
        // read feedbackBean.list.get(n) only where the matching flag was set above
        String picture2Url = (dirtyFlags & 0x2000L) != 0 && feedbackBeanList != null ? feedbackBeanList.get(1) : null;
        // Worked example with two entries: bits 0x200 and 0x2000 are set, so indices 0 and 1 are
        // read. Bits 0x800 and 0x20000 are not set, so get(2) and get(3) are never called on a
        // list that short.
        String picture4Url = (dirtyFlags & 0x800L) != 0 && feedbackBeanList != null ? feedbackBeanList.get(3) : null;
        String picture3Url = (dirtyFlags & 0x20000L) != 0 && feedbackBeanList != null ? feedbackBeanList.get(2) : null;
        String picture1Url = (dirtyFlags & 0x200L) != 0 && feedbackBeanList != null ? feedbackBeanList.get(0) : null;
        String picture2Source;
        String picture3Source;
        // A second pass sets the URL of every slot without an entry to null, so the loader gets
        // null for hidden slots.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasPicture1) {
                picture1Url = null;
            }
            if (!hasPicture4) {
                picture4Url = null;
            }
            picture2Source = hasPicture2 ? picture2Url : null;
            picture3Source = hasPicture3 ? picture3Url : null;
        }
        else {
            picture3Source = null;
            picture1Url = null;
            picture4Url = null;
            picture2Source = null;
        }
        // Each slot gets its visibility first, then the loader call with its URL or null and a
        // fixed resource id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.picture1.setVisibility(picture1Visibility);
            AppUtils.loadImageWithPlaceholder(this.picture1, picture1Url, 2131558430);
            this.picture2.setVisibility(picture2Visibility);
            AppUtils.loadImageWithPlaceholder(this.picture2, picture2Source, 2131558430);
            this.picture3.setVisibility(picture3Visibility);
            AppUtils.loadImageWithPlaceholder(this.picture3, picture3Source, 2131558430);
            this.picture4.setVisibility(picture4Visibility);
            AppUtils.loadImageWithPlaceholder(this.picture4, picture4Url, 2131558430);
            // With a null bean, both text views receive null.
            TextViewBindingAdapter.setText(this.contentText, feedbackBeanContent);
            TextViewBindingAdapter.setText(this.aliasText, feedbackBeanAliasName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0: feedbackBean
        1: invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
