/*
 * Holds a search-input layout of nine views with no variables or observable fields: slot 0 is the
 * root, found by tag, and slots 1 to 8 are found by view id. Binding only clears the pending flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class TitleEditBinding2 extends AbstractSearchInputBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296605, 1);
    viewsWithIds.put(2131296493, 2);
    viewsWithIds.put(R.id.line1, 3);
    viewsWithIds.put(2131296689, 4);
    viewsWithIds.put(2131297116, 5);
    viewsWithIds.put(2131297117, 6);
    viewsWithIds.put(R.id.title, 7);
    viewsWithIds.put(2131296520, 8);
  }

  public long pendingFlags = -1;

  public TitleEditBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private TitleEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order. For example, slot 8
    // is passed as the EditText and slot 7 as the last TextView.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[0],
        (EditText) bindings[8],
        (Guideline) bindings[1],
        (View) bindings[3],
        (View) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    // Only the root has its tag cleared, since every other slot was filled by id.
    this.mainLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    // No slots are registered (the count passed to super is 0), so field changes never mark this
    // binding dirty.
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
    // Nothing is bound, so executing only resets the flag, after which hasPendingBindings turns
    // false.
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
