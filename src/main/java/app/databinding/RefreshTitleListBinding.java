package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

/**
 * Binding without observable fields. The superclass gets 0, so onFieldChange(int, Object, int) always returns
 * false and no view is updated from data.
 */
public class RefreshTitleListBinding extends RefreshListBinding {
  public static final SparseIntArray sViewIds;
  
  public long mDirtyFlags;
  
  public final ConstraintLayout rootLayout;
  
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.title, 1);
    sViewIds.put(2131297090, 2);
    sViewIds.put(2131296951, 3);
    sViewIds.put(2131296580, 4);
  }
  
  public RefreshTitleListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: sViewIds fills 1 to 4, and index 0 is the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }
  
  private RefreshTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[4], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (TitleView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Setting bit 1 only keeps hasPendingBindings() reporting pending work until the next executeBindings() clears it.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
