package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBindingImpl extends ListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the RecyclerView and slot 0 the root, two slots in all.
    sViewsWithIds.put(2131296378, 1);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ListBindingImpl(b.l.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sViewsWithIds));
  }
  private ListBindingImpl(b.l.f_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so a() always returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    v();
  }

  @Override
  public boolean u() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void s() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
