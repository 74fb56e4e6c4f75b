package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.dorvobex.yingjizhushou.view.TitleView;

/**
 * Binding with no observable fields. The 0 passed to the superclass means no field is ever routed
 * here, so a(int, Object, int) always returns false.
 */
public class LoadingBinding2 extends ProgressTitleBinding {
  public static final SparseIntArray sViewIds;
  
  public long mDirtyFlags;
  
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131297019, 1);
    sViewIds.put(2131296903, 2);
  }
  
  public LoadingBinding2(b.l.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewIds));
  }
  
  private LoadingBinding2(b.l.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar)bindings[2], (ConstraintLayout)bindings[0], (TitleView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    root.setTag(R$id.dataBinding, this);
    requestRebind();
  }
  
  /**
   * Nothing is bound, so a pass only clears the flags, and u() then reports no pending work.
   */
  @Override
  public void s() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean u() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void requestRebind() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    v();
  }
  
  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
