/*
 * Binds two observable fields to a loading screen: the message string goes to one text view, and
 * the integer count goes to the title text, which hides when the count is zero or missing. Each
 * setter registers its field in a slot (message 0, count 1) and sets a dirty bit. onFieldChange
 * maps later changes on a slot back to the same bit, so executeBindings rewrites only the views
 * whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.dorvobex.yingjizhushou.view.LoadingView;

public class LoadingBinding extends AbstractLoadingBinding {
  /**
   * Slot 3 holds the loading view, which is reached by id only and receives no bindings.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296903, 3);
  }

  /**
   * Bit 1 is the message, bit 2 the count and bit 4 a full rebind. invalidateAll sets only bit 4,
   * which both masks 5 and 6 include.
   */
  public long pendingFlags = -1;
  public final ConstraintLayout rootLayout;

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2,
        (TextView) bindings[2],
        (LoadingView) bindings[3],
        (TextView) bindings[1]);
    this.title.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    switch (i) {
      case 0 : {
        ObservableField<?> field = (ObservableField<?>) o;
        // Slot indices match the updateRegistration calls in the setters: 0 is the message field
        // and 1 is the count field.
        return onMessageChanged(j);
      }
      case 1 : {
        ObservableField<?> field = (ObservableField<?>) o;
        return onCountChanged(j);
      }
    }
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
      pendingFlags = 4l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flag;
    synchronized (this) {
      flag = this.pendingFlags;
      this.pendingFlags = 0;
    }
    ObservableField<String> message = this.mMessage;
    ObservableField<Integer> count = this.mCount;
    String countString = null;
    String messageString = (flag & 5L) != 0L && message != null ? message.get() : null;
    int countVisibility = 0;
    long countDirty = flag & 6L;
    if (countDirty != 0L) {
      Integer countGet;
      if (count != null) {
        countGet = count.get();
      } else {
        countGet = null;
      }
      // A null field or null value unboxes to 0, which hides the title while countString stays
      // null. A value of 3 gives the text "3" and visibility 0, which is VISIBLE.
      int countValue = ViewDataBinding.safeUnbox(countGet);
      if (countGet != null) {
        countString = countGet.toString();
      }
      boolean countIsZero = countValue == 0;
      if (countDirty != 0L) {
        // These two bits record which branch was taken and are not read afterwards.
        flag |= countIsZero ? 16L : 8L;
      }
      if (countIsZero) {
        countVisibility = View.GONE;
      }
    }
    if ((6L & flag) != 0L) {
      TextViewBindingAdapter.setText(this.title, countString);
      // Text and visibility are set together, so a count falling to 0 both updates the text to "0"
      // and hides it.
      this.title.setVisibility(countVisibility);
    }
    if ((flag & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.messageText, messageString);
    }
  }
  @Override
  public void setCount(ObservableField<Integer> countField) {
    updateRegistration(1, countField);
    this.mCount = countField;
    synchronized (this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Override
  public void setMessage(ObservableField<String> messageField) {
    updateRegistration(0, messageField);
    this.mMessage = messageField;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public final boolean onCountChanged(int mCountFieldRef) {
    // Only property id 0 marks the count dirty. Returning true lets the framework request a
    // rebind.
    switch (mCountFieldRef) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 2;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onMessageChanged(int mMessageFieldRef) {
    switch (mMessageFieldRef) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
