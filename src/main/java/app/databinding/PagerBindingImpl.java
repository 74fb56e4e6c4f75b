/*
 * Shows a pager's position and page count in titleText, built from two ObservableField<Integer>
 * values. Each setter registers its field under a local id, sets that field's dirty bit and
 * requests a rebind. When a registered field's value changes, onFieldChange() routes the change by
 * local id and sets the same bit. executeBindings() rebuilds the title whenever any of the three
 * bits is set, reading both values each time because they share one string.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.text.TextHelper;

public class PagerBindingImpl extends TabPagerBinding {
  /**
   * Only the ViewPager is found by id, in slot 2; slots 0 and 1 are the root and the title text,
   * found by their tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297206, 2);
  }
  public final ConstraintLayout mboundView0;

  /**
   * Every bit starts set until the constructor's invalidateAll() replaces them with 0x4.
   */
  public long mDirtyFlags = -1L;

  public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: local id 0 is the page count and id 1 the position, matching the switch
    // in onFieldChange().
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside mask 0x7, so the title is recomputed on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setPageCount(ObservableField<Integer> PageCount) {
    // The page count owns local id 0 and bit 0x1; passing a new field moves the observer from the
    // old field to the new one.
    updateRegistration(0, PageCount);
    this.mPageCount = PageCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Override
  public void setPosition(ObservableField<Integer> Position) {
    // The position owns local id 1 and bit 0x2.
    updateRegistration(1, Position);
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePageCount(fieldId);
        case 1 :
            return onChangePosition(fieldId);
    }
    return false;
  }
  /**
   * ObservableField reports a value change with property id 0, the only id handled here, and that
   * change marks bit 0x1.
   */
  public final boolean onChangePageCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePosition(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock keeps any change made during this pass for the
      // next one.
      mDirtyFlags = 0;
    }
    ObservableField<Integer> pageCount = mPageCount;
    Integer positionGet = null;
    ObservableField<Integer> position = mPosition;
    Integer pageCountGet = null;
    String titleTextConcatTitleTextStringValueOf = null;
    String samplePagerTextTitleTextStringValueOf = null;

    if ((dirtyFlags & 0x7L) != 0) {
          // A null field leaves the value null, and safeUnbox below turns a null value into 0.
          pageCountGet = ((pageCount) != null) ? pageCount.get() : null;
          positionGet = ((position) != null) ? position.get() : null;

          int pageCountAttrViewDataBindingAPageCountAttrPageCountGetAttrNull = ViewDataBinding.safeUnbox(pageCountGet);
          int positionAttrViewDataBindingAPositionAttrPositionGetAttrNull = ViewDataBinding.safeUnbox(positionGet);

          String pageCountAttrViewDataBindingAPageCountAttrPageCountGetAttrNullStringValueOf =
              String.valueOf(pageCountAttrViewDataBindingAPageCountAttrPageCountGetAttrNull);

          // Example: position 2 and page count 5 give "2/" here, and "5" becomes the second part
          // passed to TextHelper.concat.
          samplePagerTextTitleTextStringValueOf = (String.valueOf(positionAttrViewDataBindingAPositionAttrPositionGetAttrNull)) + ("/");

          // shown as "position/pageCount"
          titleTextConcatTitleTextStringValueOf = TextHelper.concat(samplePagerTextTitleTextStringValueOf, pageCountAttrViewDataBindingAPageCountAttrPageCountGetAttrNullStringValueOf);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextConcatTitleTextStringValueOf);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
