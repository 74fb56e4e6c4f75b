package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

/**
 * Binding with no observable fields. The 0 passed to the superclass means no field is ever routed
 * here, so onFieldChange(int, Object, int) always returns false.
 */
public class LoadingBinding2 extends ProgressTitleBinding {
  public static final SparseIntArray sViewIds;
  
  public long mDirtyFlags;
  
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131297019, 1);
    sViewIds.put(2131296903, 2);
  }
  
  public LoadingBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  
  private LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar)bindings[2], (ConstraintLayout)bindings[0], (TitleView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.contentPanel.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Nothing is bound, so a pass only clears the flags, and hasPendingBindings() then reports no pending work.
   */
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
