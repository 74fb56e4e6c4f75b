/*
 * Shows one notification row: the SystemNotifyBean's title, message and begin time go into three
 * TextViews. setNotifyBean registers the bean under id 0, raises bit 1 and requests a rebind,
 * while invalidateAll raises bit 2. executeBindings rewrites all three texts whenever either bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

public class SystemNotifyItemBinding2 extends NotifyItemBinding2  {

    /**
     * A null map means mapBindings locates all four slots through the layout's binding tags alone.
     */
    public static final SparseIntArray viewIdToIndex = null;

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SystemNotifyItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
    }

    private SystemNotifyItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // 1 is the count of observed fields, for the bean's registration id 0.
        super(bindingComponent, view, 1, (TextView) objArray[3], (TextView) objArray[2], (TextView) objArray[1]);
        notifyTitleText.setTag(null);
        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);
        notifyContentText.setTag(null);
        notifyTimeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNotifyBean(SystemNotifyBean bean) {
        // Passing null drops observation of the previous bean, and the next pass then writes null
        // into all three texts.
        updateRegistration(0, bean);
        this.mNotifyBean = bean;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        if (id != 0) {
            return false;
        }
        SystemNotifyBean bean = (SystemNotifyBean) object;
        return this.onChangeSystemNotify(fieldId);
    }


    /**
     * Only fieldId 0, a whole-object change, raises bit 1; changes reported for single properties
     * return false and leave the row as it is.
     */
    public final boolean onChangeSystemNotify(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        SystemNotifyBean bean = null;
        String titletext = null;
        String title = null;
        String content = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        bean = this.mNotifyBean;
        // j & 3 is non-zero for bit 1 or bit 2; a null bean leaves all three strings null.
        if ((j & 3L) != 0L) {
            if (bean != null) {
                titletext = bean.getBeginTime();
                title = bean.getTitle();
                content = bean.getMessage();
            }
        }

        if ((j & 3L) != 0L) {
            TextViewBindingAdapter.setText(notifyTitleText, title);
            TextViewBindingAdapter.setText(notifyContentText, content);
            TextViewBindingAdapter.setText(notifyTimeText, titletext);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 alone is enough, since 2 & 3 is non-zero.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
