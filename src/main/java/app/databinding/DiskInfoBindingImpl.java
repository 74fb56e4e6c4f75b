/*
 * Shows a DiskInfoBean in a row. The number and status go into text views, two formatted strings
 * from the bean go into capacityText and percentText, and a progress bar takes the capacity as its
 * maximum and capacity minus free space as its progress. The setter and onChangeDiskInfo() OR bits
 * into mDirtyFlags and request a rebind. executeBindings() takes the bits and rewrites only the
 * views whose masks they hit. Property ids 85 and 38 each refresh one text, while the number,
 * status and bar refresh only on a new bean, a whole-object change or invalidateAll().
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DiskInfoBean;

public class DiskInfoBindingImpl extends DiskInfoBinding {
  /**
   * These ids fill slots 6–9; slots 0–5 are the views found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296639, 6);
    sViewsWithIds.put(2131297157, 7);
    sViewsWithIds.put(2131297158, 8);
    sViewsWithIds.put(2131297159, 9);
  }
  /**
   * Tagged views that are held here rather than in the base class; their tags are cleared in the
   * constructor.
   */
  public final ConstraintLayout mboundView0;
  public final TextView mboundView1;
  public final TextView mboundView2;

  public long mDirtyFlags = -1L;

  public DiskInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private DiskInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.capacityText.setTag(null);
    this.percentText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The constructor ends by marking everything dirty, so the first pass fills every view.
    invalidateAll();
  }

  /**
   * Sets only bit 0x8, which every mask in executeBindings() includes, so the next pass rewrites all views.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public void setDiskInfo(DiskInfoBean DiskInfo) {
    updateRegistration(0, DiskInfo);
    this.mDiskInfo = DiskInfo;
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
            return onChangeDiskInfo(fieldId);
    }
    return false;
  }
  /**
   * Property id 85 sets 0x2 and so reaches capacityText through mask 0xb, id 38 sets 0x4 and
   * reaches percentText through 0xd, and id 0 sets 0x1 just as a new bean does.
   */
  public final boolean onChangeDiskInfo(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 85) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 38) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags under the lock lets a setter that runs during this pass leave its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString freeSpaceStrMDiskInfoGet = null;
    int capacityMDiskInfoInteger = 0;
    int diskInfoFreeSpace = 0;
    String mboundView2MDiskInfoStatusToString = null;
    int capacityMDiskInfoIntegerMDiskInfoFreeSpace = 0;
    SpannableString capacityStrMDiskInfoGet = null;
    String mboundView1MDiskInfoNoToString = null;
    DiskInfoBean diskInfo = mDiskInfo;
    Integer capacityMDiskInfo = null;
    Integer freeSpaceMDiskInfo = null;
    Integer noMDiskInfo = null;

    // Masks: 0xd refreshes percentText, 0xb capacityText, 0x9 the number, status and progress bar.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
          capacityStrMDiskInfoGet = (diskInfo) != null ? diskInfo.getCapacityStr() : null;
      }
      if ((dirtyFlags & 0x9L) != 0) {
          // With a null bean these stay null and safeUnbox turns them into 0, so the number shows
          // "0", the status is null and the bar gets maximum 0 and progress 0.
          if (diskInfo != null) {
            capacityMDiskInfo = diskInfo.getCapacity();
            freeSpaceMDiskInfo = diskInfo.getFreeSpace();
            mboundView2MDiskInfoStatusToString = diskInfo.statusToString();
            noMDiskInfo = diskInfo.getNo();
          }

          // Example: a capacity of 500 and free space of 120 give a bar with maximum 500 and
          // progress 380.
          capacityMDiskInfoInteger = ViewDataBinding.safeUnbox(capacityMDiskInfo);
          diskInfoFreeSpace = ViewDataBinding.safeUnbox(freeSpaceMDiskInfo);
          mboundView1MDiskInfoNoToString = String.valueOf(ViewDataBinding.safeUnbox(noMDiskInfo));
          // used space shown as progress: capacity - free space
          capacityMDiskInfoIntegerMDiskInfoFreeSpace =
              ViewDataBinding.safeUnbox(Integer.valueOf(capacityMDiskInfoInteger - diskInfoFreeSpace));
      }
      if ((dirtyFlags & 0xbL) != 0) {
          freeSpaceStrMDiskInfoGet = ((diskInfo) != null) ? diskInfo.getFreeSpaceStr() : null;
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.capacityText, freeSpaceStrMDiskInfoGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.percentText, capacityStrMDiskInfoGet);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mboundView1MDiskInfoNoToString);
      TextViewBindingAdapter.setText(this.mboundView2, mboundView2MDiskInfoStatusToString);
      // setMax runs before setProgress so that the new progress is checked against the new maximum
      // and not clamped by the old one; ProgressBar also clamps a negative difference to its
      // minimum.
      this.progressBar.setMax(capacityMDiskInfoInteger);
      this.progressBar.setProgress(capacityMDiskInfoIntegerMDiskInfoFreeSpace);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
