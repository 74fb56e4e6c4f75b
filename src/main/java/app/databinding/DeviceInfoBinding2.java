package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;

import app.R;

/**
 * Row of the device list (device_list_item_layout): the nickname and the online status icon come
 * from deviceInfo, observed in slot 0; DeviceAdapter fills the snapshot and permission views.
 * Slots 1 to 15 other than the four rows DeviceListMaintainFragment tells apart by id carry
 * binding_N tags: 1 titleText, 2 deviceStatusIcon, 3 subtitleText, 5 icon, 6 valueText,
 * 7 statusIcon, 8 arrowIcon, 10 deviceStatusText, 12 thirdRowIcon, 13 thirdRowText, 15 deviceIcon.
 */
public class DeviceInfoBinding2 extends DeviceInfoBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.snapshot, 4);
    sViewsWithIds.put(R.id.video, 9);
    sViewsWithIds.put(R.id.person_report, 11);
    sViewsWithIds.put(R.id.config, 14);
  }
  public final ConstraintLayout rootLayout;
  public final ImageView deviceStatusIcon;
  /**
   * Bits: 0x1 is a new deviceInfo or a whole-object change, 0x2 is field 4 (online status), 0x4 is
   * field 51 (nickname) and 0x8 is a full refresh, as in DeviceItemBindingImpl.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DeviceInfoBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private DeviceInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7]
        , (ImageView) bindings[8], (ConstraintLayout) bindings[9], (ImageView) bindings[2]
        , (TextView) bindings[10], (ConstraintLayout) bindings[11], (ImageView) bindings[12]
        , (TextView) bindings[13], (ConstraintLayout) bindings[14], (ImageView) bindings[15]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.deviceStatusIcon = (ImageView) bindings[2];
    this.deviceStatusIcon.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setDeviceInfo(DeviceInfoBean DeviceInfo) {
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
    if (localFieldId != 0) {
      return false;
    }
    long flag = fieldId == 0 ? 0x1L : fieldId == 4 ? 0x2L : fieldId == 51 ? 0x4L : 0;
    if (flag == 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceInfoBean deviceInfo = this.deviceInfo;
    if ((dirtyFlags & 0xbL) != 0) {
      // A null deviceInfo counts as status 0 (offline).
      boolean offline = (deviceInfo != null ? deviceInfo.getOnlineStatus() : 0) == 0;
      this.deviceStatusIcon.setImageResource(offline ? 2131558436 : 2131558437);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, deviceInfo != null ? deviceInfo.getDeviceNickName() : null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
