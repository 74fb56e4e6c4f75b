/*
 * Binds one version log entry to a text view. setLogList stores the entry, marks bit 0x1 and
 * requests a rebind; invalidateAll marks 0x2. executeBindings copies and clears the mask and, if
 * either bit is set, shows the entry's log text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvobex.yingjizhushou.model.VersionInfoBean;

public class VersionLogBindingImpl extends VersionLogBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with this id fills slot 2 and is passed to the superclass as an image view; slots 0
    // and 1 are kept here.
    sViewsWithIds.put(2131296639, 2);
  }
  public final ConstraintLayout container;
  public final TextView logText;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public VersionLogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private VersionLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.logText = (TextView) bindings[1];
    this.logText.setTag(null);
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
  public void setLogList(VersionInfoBean.LogListDTO LogList) {
    // The entry is not registered with updateRegistration, so changes inside it are not observed;
    // only calling this setter again refreshes the text.
    this.mLogList = LogList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field because no object is registered for observation.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VersionInfoBean.LogListDTO logList = this.mLogList;
    String logListLog = null;

    // A null entry leaves the text null, which clears logText.
    if ((dirtyFlags & 0x3L) != 0 && logList != null) {
        logListLog = logList.getLog();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.logText, logListLog);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
