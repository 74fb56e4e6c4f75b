/*
 * Turns AppUpdateFragment's two observable integers into the visibility of the page's views and
 * the download progress. Each setter registers its field in a local slot, marks a dirty bit and
 * asks for a rebind. A change inside a registered field arrives through onFieldChange, which sets
 * the same bit. executeBindings takes and clears the bits under the lock, then redraws only the
 * groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

import app.R;

/**
 * App update page (fragment_app_update_layout). viewModeField is AppUpdateFragment's type
 * (0 checking, 1 no update, 2 update found, 3 downloading) and statusField the download percent.
 * Slots 1 emptyIcon, 2 listView, 3 loadingBar and 6 countText carry binding_N tags; the title bar
 * and the update button (emptyText) are found by the ids the fragment reads.
 */
public class FragmentAppUpdateLayoutBindingImpl extends RecyclerPageBinding {

  /**
   * Maps the two views that carry no binding_N tags to their slots, so mapBindings finds them by
   * id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.update_button, 5);
  }
  public final ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 viewModeField, 0x2 statusField, 0x4 full refresh.
   */
  public long mDirtyFlags = -1L;

  public FragmentAppUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 and six page views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentAppUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ImageView) bindings[1], (RecyclerView) bindings[2], (ProgressBar) bindings[3]
        , (TitleView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyIcon.setTag(null);
    this.listView.setTag(null);
    this.loadingBar.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Starting with only the full-refresh bit makes the first executeBindings draw both groups,
    // since 0x4 lies inside both masks.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setViewModeField(ObservableField<Integer> ViewModeField) {
    updateRegistration(0, ViewModeField);
    this.viewModeField = ViewModeField;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setStatusField(ObservableField<Integer> StatusField) {
    updateRegistration(1, StatusField);
    this.statusField = StatusField;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField.set reports field id 0 for the whole value. Any other id, or a slot beyond
    // the two registered fields, returns false, so no rebind follows.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    // safeUnbox turns a missing field or a null value into 0, which hides every view that depends
    // on the mode.
    int mode = safeUnbox(viewModeField != null ? viewModeField.get() : null);
    int percent = safeUnbox(statusField != null ? statusField.get() : null);
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: mode 2 shows the list and the update button. Mode 3 keeps the list, adds the bar
      // and the percent text, and hides the button. Mode 1 shows only the empty icon.
      this.emptyIcon.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
      this.listView.setVisibility(mode >= 2 ? View.VISIBLE : View.GONE);
      this.emptyText.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
      this.loadingBar.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
      this.countText.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.loadingBar.setProgress(percent);
      // Example: a value of 42 sets the bar to 42 and the text to "42%", while a null field gives
      // "0%".
      TextViewBindingAdapter.setText(this.countText, percent + "%");
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
