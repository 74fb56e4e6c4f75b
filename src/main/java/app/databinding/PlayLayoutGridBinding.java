/*
 * Holds a root layout and sixteen PlayLayout views found by id, with no variables or observable
 * fields, so binding only clears the pending flag. invalidateAll sets a single bit and
 * executeBindings resets it to 0, which is all that hasPendingBindings reports on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dorvobex.yingjizhushou.view.PlayLayout;

public class PlayLayoutGridBinding extends AbstractPlayGridBinding {
  /**
   * Each view id maps to a slot from 1 to 16, while slot 0 is the root, found by tag.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296786, 1);
    viewsWithIds.put(2131296794, 2);
    viewsWithIds.put(2131296795, 3);
    viewsWithIds.put(2131296796, 4);
    viewsWithIds.put(2131296797, 5);
    viewsWithIds.put(2131296798, 6);
    viewsWithIds.put(2131296799, 7);
    viewsWithIds.put(2131296800, 8);
    viewsWithIds.put(2131296801, 9);
    viewsWithIds.put(2131296787, 10);
    viewsWithIds.put(2131296788, 11);
    viewsWithIds.put(2131296789, 12);
    viewsWithIds.put(2131296790, 13);
    viewsWithIds.put(2131296791, 14);
    viewsWithIds.put(2131296792, 15);
    viewsWithIds.put(2131296793, 16);
  }

  public long pendingFlags = -1;

  public PlayLayoutGridBinding(DataBindingComponent bindingComponent, View root) {
    // There are 17 slots: the root plus the sixteen mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
  }

  private PlayLayoutGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order: slot 1 comes second,
    // slots 10 to 16 come next, then slots 2 to 9.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0],
        (PlayLayout) bindings[1],
        (PlayLayout) bindings[10],
        (PlayLayout) bindings[11],
        (PlayLayout) bindings[12],
        (PlayLayout) bindings[13],
        (PlayLayout) bindings[14],
        (PlayLayout) bindings[15],
        (PlayLayout) bindings[16],
        (PlayLayout) bindings[2],
        (PlayLayout) bindings[3],
        (PlayLayout) bindings[4],
        (PlayLayout) bindings[5],
        (PlayLayout) bindings[6],
        (PlayLayout) bindings[7],
        (PlayLayout) bindings[8],
        (PlayLayout) bindings[9]);
    this.mainLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    // No slots are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only marks the binding as clean.
    synchronized (this) {
      this.pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
