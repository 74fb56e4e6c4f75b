package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class TitleBarBindingImpl extends GuidelineTitleBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // All four keyed slots go to the base class; no view in this layout carries bound data.
    sViewsWithIds.put(2131296600, 1);
    sViewsWithIds.put(2131296425, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131296449, 4);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public TitleBarBindingImpl(b.l.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sViewsWithIds));
  }
  private TitleBarBindingImpl(b.l.f_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so a() always returns false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (Guideline) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only makes u() report pending work.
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
