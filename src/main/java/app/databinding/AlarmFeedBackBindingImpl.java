/*
 * Fills a feedback screen from one AlarmFeedBackBean: its name, content and alias go to three text
 * views, and the first four entries of its string list go to four image views. Each image is shown
 * only when the list has an entry at that index. A setter or a change notification from the bean
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings() later takes and clears those
 * bits under the object lock and rewrites the views. The bean bit (0x1) and the invalidate-all bit
 * (0x2) lead to the same full refresh, so every bound view is written on each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util.AppUtils;

/**
 * Binds an AlarmFeedBackBean to the name, content and alias texts and to up to four images taken
 * from its list. Only the views whose tags are cleared in the constructor are written by executeBindings().
 */
public class AlarmFeedBackBindingImpl extends AlarmFeedbackBinding {

    /**
     * Maps layout view ids to slots in the bindings array for views found by id rather than by
     * binding tag; slots 8 to 11 come from here, while slots 0 to 7 hold the root and the tagged
     * views.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title, 8);
        VIEW_ID_MAP.put(2131297156, 9);
        VIEW_ID_MAP.put(2131297158, 10);
        VIEW_ID_MAP.put(2131297160, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlarmFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 12 must exceed every slot index used, the highest being 11 from
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }
    private AlarmFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the feedback bean is watched as local field 0, which onFieldChange(int, Object,
        // int) handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags were only needed by mapBindings to find these views, so each is cleared
        // once the view is held in a field.
        this.image0.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        this.bottomHint.setTag(null);
        // Registering the binding under the dataBinding tag lets the root view be mapped back to
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // With no bean set yet, that first pass sets all three texts to null and hides all four
        // images.
        invalidateAll();
    }

    /**
     * Sets only 0x2 (invalidate all). executeBindings() tests 0x3, so every view is refreshed even when no bean
     * has been set.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter, a change notification or invalidateAll() until executeBindings() has
     * taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the bean as observable local field 0 before storing it, so changes it reports
     * reach onFieldChange(); then it marks the bean bit and requests a rebind. A null bean is
     * allowed: the next pass clears the texts and hides every image.
     */
    @Override
    public void setAlarmFeedback(com.dorvobex.yingjizhushou.model.AlarmFeedBackBean AlarmFeedback) {
        updateRegistration(0, AlarmFeedback);
        this.mAlarmFeedback = AlarmFeedback;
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
                com.dorvobex.yingjizhushou.model.AlarmFeedBackBean alarmFeedback = (com.dorvobex.yingjizhushou.model.AlarmFeedBackBean) object;
                return onChangeAlarmFeedback(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a notification that the whole bean changed, sets the bean bit and returns
     * true; a notification about a single property returns false and leaves the views unchanged.
     */
    public final boolean onChangeAlarmFeedback(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change that arrives while the
     * views are being written sets fresh bits and asks for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.AlarmFeedBackBean alarmFeedback = mAlarmFeedback;
        java.util.List<java.lang.String> alarmFeedbackList = null;
        java.lang.String alarmFeedbackName = null;
        java.lang.String alarmFeedbackAliasName = null;
        java.lang.String alarmFeedbackContent = null;
        boolean listSizeGt0 = false;
        boolean listSizeGt1 = false;
        boolean listSizeGt2 = false;
        boolean listSizeGt3 = false;
        int firstImageVisibility = 0;
        int secondImageVisibility = 0;
        int thirdImageVisibility = 0;
        int fourthImageVisibility = 0;

        // The getters run only on a non-null bean, so a null bean leaves the list and all three
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (alarmFeedback != null) {
                alarmFeedbackList = alarmFeedback.getList();
                alarmFeedbackName = alarmFeedback.getName();
                alarmFeedbackAliasName = alarmFeedback.getAliasName();
                alarmFeedbackContent = alarmFeedback.getContent();
            }

            int listSize = 0;
            if (alarmFeedbackList != null) {
                listSize = alarmFeedbackList.size();
            }
            boolean listNotNull = alarmFeedbackList != null;

            // Each flag needs both a non-null list and enough entries; with a null list listSize
            // stays 0, so all four flags are false.
            listSizeGt0 = listNotNull & (listSize > 0);
            listSizeGt3 = listNotNull & (listSize > 3);
            listSizeGt2 = listNotNull & (listSize > 2);
            listSizeGt1 = listNotNull & (listSize > 1);

            // the 0x200, 0x2000, 0x20000 and 0x800 bits select which list entries are read below
            if ((dirtyFlags & 0x3L) != 0) {
                // The bits added here live only in the local copy and decide which list reads
                // below may run. Example: a list of two URLs makes listSizeGt0 and listSizeGt1
                // true, so 0x200 and 0x2000 are set and get(0) and get(1) run, while 0x800 and
                // 0x20000 stay clear and get(2) and get(3) are never called on the short list.
                if (listSizeGt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (listSizeGt3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (listSizeGt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (listSizeGt1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // An image whose index is past the list's end is GONE rather than INVISIBLE, so it
            // takes no space in the layout.
            secondImageVisibility = listSizeGt1 ? View.VISIBLE : View.GONE;
            firstImageVisibility = listSizeGt0 ? View.VISIBLE : View.GONE;
            fourthImageVisibility = listSizeGt3 ? View.VISIBLE : View.GONE;
            thirdImageVisibility = listSizeGt2 ? View.VISIBLE : View.GONE;
        }

        java.lang.String secondImageUrl = null;
        java.lang.String fourthImageUrl = null;
        java.lang.String thirdImageUrl = null;
        java.lang.String firstImageUrl = null;
        // These bits are only ever set inside the 0x3 block above, so list entries are read only
        // on a refresh and only at indices that exist.
        if ((dirtyFlags & 0x2000L) != 0 && alarmFeedbackList != null) {
            secondImageUrl = alarmFeedbackList.get(1);
        }
        if ((dirtyFlags & 0x800L) != 0 && alarmFeedbackList != null) {
            fourthImageUrl = alarmFeedbackList.get(3);
        }
        if ((dirtyFlags & 0x20000L) != 0 && alarmFeedbackList != null) {
            thirdImageUrl = alarmFeedbackList.get(2);
        }
        if ((dirtyFlags & 0x200L) != 0 && alarmFeedbackList != null) {
            firstImageUrl = alarmFeedbackList.get(0);
        }
        // Pairs each URL with its visibility flag, so any image hidden above is handed a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!listSizeGt0) {
                firstImageUrl = null;
            }
            if (!listSizeGt3) {
                fourthImageUrl = null;
            }
            secondImageUrl = listSizeGt1 ? secondImageUrl : null;
            thirdImageUrl = listSizeGt2 ? thirdImageUrl : null;
        }
        // All four images are loaded on each refresh, hidden ones included, and each load gets the
        // same resource id as its third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image0.setVisibility(firstImageVisibility);
            AppUtils.loadImageWithPlaceholder(this.image0, firstImageUrl, 2131558430);
            this.image1.setVisibility(secondImageVisibility);
            AppUtils.loadImageWithPlaceholder(this.image1, secondImageUrl, 2131558430);
            this.image2.setVisibility(thirdImageVisibility);
            AppUtils.loadImageWithPlaceholder(this.image2, thirdImageUrl, 2131558430);
            this.image3.setVisibility(fourthImageVisibility);
            AppUtils.loadImageWithPlaceholder(this.image3, fourthImageUrl, 2131558430);
            // The pairing does not follow the field names: contentText receives the name,
            // statusText the content and bottomHint the alias name.
            TextViewBindingAdapter.setText(this.contentText, alarmFeedbackName);
            TextViewBindingAdapter.setText(this.statusText, alarmFeedbackContent);
            TextViewBindingAdapter.setText(this.bottomHint, alarmFeedbackAliasName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarmFeedback
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
