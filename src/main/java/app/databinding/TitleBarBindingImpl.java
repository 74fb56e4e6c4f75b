/*
 * Binds a title bar layout that has no data variables. The constructor finds four views by id and
 * passes them, with the root found by its tag, to the GuidelineTitleBinding constructor. It then
 * schedules a pass that only clears the dirty flag. Within this class only invalidateAll() sets
 * mDirtyFlags, so after that pass hasPendingBindings() returns false until invalidateAll() runs
 * again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class TitleBarBindingImpl extends GuidelineTitleBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 1–4, one of them through a named R.id constant; slot 0 is the root,
    // found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296600, 1);
    sViewsWithIds.put(2131296425, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131296449, 4);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count: the root plus the four views from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange() always returns false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (Guideline) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once mapBindings has found it.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only makes hasPendingBindings() report pending work.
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
    // No expression reads data, so resetting the flags is the whole pass.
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
