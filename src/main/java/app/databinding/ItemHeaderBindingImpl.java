/*
 * Binds a header item layout that has no data variables. The constructor finds its views, casts
 * them into the ItemTitleBinding fields and marks itself dirty. executeBindings() only clears that
 * mark, because no expression reads any data. onFieldChange() and setVariable() both return false,
 * so nothing after construction gives a pass any work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBindingImpl extends ItemTitleBinding {
  /**
   * These ids fill slots 1–5 of the bindings array; slot 0 is the root layout, found by its tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296382, 1);
    sViewsWithIds.put(2131297100, 2);
    sViewsWithIds.put(2131297186, 3);
    sViewsWithIds.put(2131296887, 4);
    sViewsWithIds.put(2131296580, 5);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root plus the five views from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets the library return it for that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    // The single bit 0x1 only makes hasPendingBindings() report pending work.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing mDirtyFlags is all a pass needs to do, and it makes hasPendingBindings() return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
