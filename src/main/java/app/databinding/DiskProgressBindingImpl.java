/*
 * Binds a disk progress bean to a percentage text view. setDiskProgress stores the bean, registers
 * it for change notifications and marks bit 0x1; invalidateAll marks 0x2. executeBindings
 * snapshots and clears the mask, and if either bit is set it rebuilds the text from the bean's
 * progress value and a percent sign.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvobex.yingjizhushou.model.DiskProgressBean;
import com.umeng.umcrash.R;

public class DiskProgressBindingImpl extends DiskProgressBinding {

  /**
   * Five layout view ids mapped to slots 2 to 6 of the seven-slot array; together with slot 1 they
   * are passed to the superclass constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131296686, 3);
    sViewsWithIds.put(2131296998, 4);
    sViewsWithIds.put(2131296441, 5);
    sViewsWithIds.put(R.id.line1, 6);
  }
  public final ConstraintLayout container;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DiskProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DiskProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (View) bindings[6]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.percentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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
  public void setDiskProgress(DiskProgressBean DiskProgress) {
    // Registration as local field 0 makes the bean's notifications arrive in onFieldChange.
    updateRegistration(0, DiskProgress);
    this.mDiskProgress = DiskProgress;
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
        return onDiskProgressChanged(fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, the whole-object change id, marks the text dirty; a notification for any
   * single property returns false and schedules no rebind.
   */
  public final boolean onDiskProgressChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the mask under the lock lets setter calls from other threads add bits
      // that a later pass will handle.
      mDirtyFlags = 0;
    }
    DiskProgressBean diskProgress = this.mDiskProgress;
    Integer diskProgressDiskProgress = null;
    String diskProgressText = null;

    // Example: a progress of 42 gives "42%"; because String.valueOf receives the unboxed int, the
    // text never contains "null".
    if ((dirtyFlags & 0x3L) != 0) {
            // a missing value is shown as 0%
            diskProgressText = String.valueOf(ViewDataBinding.safeUnbox((diskProgress != null) ? diskProgress.getDiskProgress() : diskProgressDiskProgress)) + "%";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.percentText, diskProgressText);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
