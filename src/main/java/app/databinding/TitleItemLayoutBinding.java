package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvobex.yingjizhushou.model.TitleItemBean;

import app.R;

/**
 * Settings row (title_item_layout) filled from a TitleItemBean: left icon and text, right image,
 * right text, switch and badge. The two images carry the ids TitleItemAdapter anchors the texts
 * to; slots 2 label, 4 subLabel, 5 container, 6 toggle and 7 badge carry binding_N tags. The bean
 * only assigns fields, so only a new item rebinds.
 */
public class TitleItemLayoutBinding extends TitleItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.arrow_image_2, 3);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 item, 0x2 full refresh.
     */
    public long mDirtyFlags = -1L;

    public TitleItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TitleItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (ConstraintLayout) bindings[5], (Switch) bindings[6], (ImageView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.subLabel.setTag(null);
        this.container.setTag(null);
        this.toggle.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(TitleItemBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleItemBean item = this.item;
        if ((dirtyFlags & 0x3L) == 0 || item == null) {
            return;
        }
        this.icon.setImageResource(safeUnbox(item.getLeftIm()));
        this.icon.setVisibility(safeUnbox(item.getShowLeftIm()) ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.label, item.getLeftText());
        this.arrow.setImageResource(safeUnbox(item.getRightIm()));
        this.arrow.setVisibility(safeUnbox(item.getShowRightIm()) ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.subLabel, item.getRightText());
        this.subLabel.setVisibility(safeUnbox(item.getShowRightTv()) ? View.VISIBLE : View.GONE);
        this.toggle.setVisibility(safeUnbox(item.getShowRightSwich()) ? View.VISIBLE : View.GONE);
        this.toggle.setChecked(safeUnbox(item.getSwichCheck()));
        this.badge.setVisibility(safeUnbox(item.getShowTextRightIm()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
