/*
 * Binds a device info bean to a list item's nickname text and status icon. setDeviceInfo and bean
 * notifications routed through onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * bits are set. Bit 0x1 is a new bean or a whole-bean change, 0x2 is property 4, 0x4 is property
 * 51, and 0x8 is a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;

public class DeviceItemBindingImpl extends DeviceItemBinding {

  /**
   * Slots 3 and 4 of the mapped array receive the views with these ids; they go to the superclass
   * as container and icon.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296953, 3);
    sViewsWithIds.put(2131296639, 4);
  }
  public final ConstraintLayout container2;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container2 = (ConstraintLayout) bindings[0];
    this.container2.setTag(null);
    this.statusIcon.setTag(null);
    this.nickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; both view masks in executeBindings include it, so both
        // views are rewritten.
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
    }
    return false;
  }

  @Override
  public void setDeviceInfo(DeviceInfoBean DeviceInfo) {
    // Registers the bean as local field 0, so its later property notifications reach onFieldChange
    // with localFieldId 0.
    updateRegistration(0, DeviceInfo);
    this.deviceInfo = DeviceInfo;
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
        return onDeviceChanged(fieldId);
    }
    return false;
  }

  public final boolean onDeviceChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 4: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 51: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      // Clearing inside the lock means a change arriving during this pass sets its bit again and
      // is bound on the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int statusIconImage = 0;
    DeviceInfoBean deviceInfo = this.deviceInfo;
    String deviceInfoDeviceNickName = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8: for example, a property 51 notification gives 0x4, which refreshes
        // the nickname but, since 0x4 & 0xb is 0, not the icon.
        if ((dirtyFlags & 0xdL) != 0 && deviceInfo != null) {
            deviceInfoDeviceNickName = deviceInfo.getDeviceNickName();
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // A null bean counts as status 0 and gets the first icon resource; any nonzero
                // status gets the second.
                boolean deviceInfoOnlineStatusEqualsZero = ((deviceInfo != null) ? deviceInfo.getOnlineStatus() : 0) == 0;
            if ((dirtyFlags & 0xbL) != 0) {
                if (deviceInfoOnlineStatusEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                statusIconImage = deviceInfoOnlineStatusEqualsZero ? 2131558436 : 2131558437;
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.statusIcon.setImageResource(statusIconImage);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.nickname, deviceInfoDeviceNickName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
