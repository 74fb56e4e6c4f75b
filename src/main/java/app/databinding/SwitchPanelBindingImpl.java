/*
 * Concrete binding that drives panel visibility from two ObservableField<Boolean> variables.
 * showTop controls divider and labelFirst, and showBottom controls labelThird. The setters
 * register the fields in slots 0 and 1, store them and set a dirty bit. Later value changes come
 * back through onFieldChange as the same bits. executeBindings copies and clears the bits under
 * the lock, recomputes only the affected visibility, and writes only the views tied to it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.R;

public class SwitchPanelBindingImpl extends SwitchPanelBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 0 to 3 are the root and three views found by binding tag, so the id entries
        // start at 4; mapBindings is sized 10.
        viewIdMap.put(R.id.center_vertical, 4);
        viewIdMap.put(R.id.center_layout, 5);
        viewIdMap.put(com.umeng.umcrash.R.id.line1, 6);
        viewIdMap.put(R.id.labelSecond, 7);
        viewIdMap.put(R.id.scroll_view, 8);
        viewIdMap.put(R.id.alpha, 9);
    }

    /**
     * The field holds 0x1 (showBottom), 0x2 (showTop) and 0x4 (full rebind). The 0x8 to 0x40
     * branch bits are set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;
    public SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // A local field count of 2 gives slot 0 to showBottom and slot 1 to showTop, matching the
        // switch in onFieldChange().
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMap[0]
            , (androidx.constraintlayout.widget.Guideline) bindingMap[4]
            , (android.view.View) bindingMap[6]
            , (android.view.View) bindingMap[1]
            , (android.widget.ScrollView) bindingMap[8]
            , (android.widget.TextView) bindingMap[2]
            , (android.widget.TextView) bindingMap[7]
            , (android.widget.TextView) bindingMap[3]
            );
        // layoutBottom is bindingMap[0], the root. divider, labelFirst and labelThird are indices
        // 1 to 3, the tagged views that executeBindings updates.
        this.layoutBottom.setTag(null);
        this.divider.setTag(null);
        this.labelFirst.setTag(null);
        this.labelThird.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, so both visibility branches run on the first executeBindings() pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to showBottom and slot 1 to showTop; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                ObservableField showBottom = (ObservableField) object;
                return onChangeShowBottom(fieldId);
            case 1 :
                ObservableField showTop = (ObservableField) object;
                return onChangeShowTop(fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (field id 0) on the showBottom field sets 0x1 and returns true, so the
     * base class schedules a rebind.
     */
    public final boolean onChangeShowBottom(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same handling for slot 1, which sets 0x2.
     */
    public final boolean onChangeShowTop(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing the field under the lock keeps bits raised during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> showBottom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> showTop = null;
        int showTopVisibility = 0;
        int showBottomVisibility = 0;
        boolean showBottomValue = false;
        boolean showTopValue = false;

        // flag 0x1: showBottom changed, 0x2: showTop changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // A null field or a null value unboxes to false, which hides labelThird.
            showBottom = mShowBottom;
            showBottomValue = ViewDataBinding.safeUnbox(showBottom != null ? showBottom.get() : null);
            // This inner test always holds here. The 0x20 and 0x40 bits mark only the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(showBottomValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if(showBottomValue) {
                showBottomVisibility = View.VISIBLE;
            } else {
                showBottomVisibility = View.GONE;
            }
        }
        // For example, after setShowTop with a field holding true, the flags are 0x2. The bottom
        // block is skipped because 0x2 & 0x5 is 0. This block runs and picks VISIBLE, and only
        // divider and labelFirst are updated.
        if ((dirtyFlags & 0x6L) != 0) {
            showTop = mShowTop;
            showTopValue = ViewDataBinding.safeUnbox(showTop != null ? showTop.get() : null);
            if((dirtyFlags & 0x6L) != 0) {
                if(showTopValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if(showTopValue) {
                showTopVisibility = View.VISIBLE;
            } else {
                showTopVisibility = View.GONE;
            }
        }
        // Views tied to showTop are written only when showTop changed or a full rebind is pending,
        // so a showBottom-only change leaves them alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(showTopVisibility);
            this.labelFirst.setVisibility(showTopVisibility);
        }
        // labelThird follows showBottom and is written on 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelThird.setVisibility(showBottomVisibility);
        }
    }

    @Override
    public void setShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ShowBottom) {
        // Slot 0 is the same id that onFieldChange(int, Object, int) routes to onChangeShowBottom.
        updateRegistration(0, ShowBottom);
        this.mShowBottom = ShowBottom;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable id 105 changed.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setShowTop(androidx.databinding.ObservableField<java.lang.Boolean> ShowTop) {
        // Slot 1 is the id that onFieldChange routes to onChangeShowTop.
        updateRegistration(1, ShowTop);
        this.mShowTop = ShowTop;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable id 130 changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
