/*
 * Binds a system notice bean to an item that shows its message with begin and end times, each time
 * prefixed by text from a string resource. setNotifyBean, or a whole-object change reported by the
 * bean, raises bit 0x1, and invalidateAll raises 0x2. Either bit leads executeBindings to read the
 * bean once and write all three text views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

public class SystemNotifyItemBinding extends SystemNotifyBaseBinding {

    /**
     * The two caption views are found by id into slots 4 and 5; the root and the three value texts
     * come from binding tags in slots 0 to 3.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297156, 4);
        sViewIds.put(2131297157, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SystemNotifyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has six slots, one for each mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // the mapped views have to exist before the super constructor runs
    private SystemNotifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the begin-time text, slot 1 the message and slot 3 the end-time text; the
        // captions in slots 4 and 5 are passed on but not stored.
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (TextView) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.beginTimeText.setTag(null);
        this.messageText.setTag(null);
        this.stopTimeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty with 0x2 and requests a rebind.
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
    public void setNotifyBean(SystemNotifyBean notifyBean) {
        // Slot 0 watches the bean; a new bean replaces the old registration.
        updateRegistration(0, notifyBean);
        this.mNotifyBean = notifyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotifyBean(fieldId);
        }
        return false;
    }
    public final boolean onChangeNotifyBean(int fieldId) {
        // Field id 0 marks the whole bean as changed; changes to single properties are ignored.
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
        // Snapshot, then clear, so changes made during the bind are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            SystemNotifyBean notifyBean = mNotifyBean;
            String notifyBeanEndTimeB = null;
            String notifyBeanEndTimeTextEndTime;
            String notifyBeanBeginTimeTextBeginT;
            String notifyBeanMessageTextMessage;

        if ((dirtyFlags & 0x3L) != 0) {

                // notifyBeanEndTimeB already starts as null, so only the other two locals need the
                // else branch.
                if (notifyBean != null) {
                    // read notifyBean.endTime
                    notifyBeanEndTimeB = notifyBean.getEndTime();
                    // read notifyBean.beginTime
                    notifyBeanBeginTimeTextBeginT = notifyBean.getBeginTime();
                    // read notifyBean.message
                    notifyBeanMessageTextMessage = notifyBean.getMessage();
                }
                else {
                    notifyBeanBeginTimeTextBeginT = null;
                    notifyBeanMessageTextMessage = null;
                }

                // Each time string is the resource text followed directly by the value, with no
                // separator: resource text T and end time V give TV.
                notifyBeanEndTimeTextEndTime = getRoot().getContext().getString(2131755175) + notifyBeanEndTimeB;
                // The begin-time local is reused: its raw value is replaced by the prefixed text.
                notifyBeanBeginTimeTextBeginT = getRoot().getContext().getString(2131755569) + notifyBeanBeginTimeTextBeginT;
        }
        else {
            // These are placeholders that the guarded apply step below never reads.
            notifyBeanEndTimeTextEndTime = null;
            notifyBeanBeginTimeTextBeginT = null;
            notifyBeanMessageTextMessage = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.beginTimeText, notifyBeanBeginTimeTextBeginT);
            TextViewBindingAdapter.setText(this.messageText, notifyBeanMessageTextMessage);
            TextViewBindingAdapter.setText(this.stopTimeText, notifyBeanEndTimeTextEndTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0: notifyBean
        1: invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
