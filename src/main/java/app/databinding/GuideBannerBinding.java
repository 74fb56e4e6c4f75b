/*
 * Binding for a layout with no variables or expressions. The constructor maps the root and three
 * views by id into a four-slot array, passes slots 3, 1 and 2 to the base class and schedules one
 * pass. Since nothing is bound, executeBindings only clears dirtyFlags, and hasPendingBindings is
 * true only from construction until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * {@link GuidelineImageBinding}的实现
 */
public class GuideBannerBinding extends GuidelineImageBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // 三个View的资源id对应的绑定下标
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296596, 1);
        viewIdMap.put(2131296639, 2);
        viewIdMap.put(2131296580, 3);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public GuideBannerBinding(DataBindingComponent bindingComponent, View view) {
        // The size 4 covers the root in slot 0 and the three slots from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private GuideBannerBinding(DataBindingComponent bindingComponent, View view, Object[] viewObjs) {
        // localFieldCount 0 means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0,
                (FrameLayout) viewObjs[3],
                (Guideline) viewObjs[1],
                (ImageView) viewObjs[2]);
        this.rootLayout = (ConstraintLayout) viewObjs[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
