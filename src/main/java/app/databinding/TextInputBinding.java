/*
 * Binds two observable strings to a search bar. The first, set through setHint, is shown in the
 * EditText and chooses the centered text view's color depending on whether it is empty. The
 * second, set through setSearchText, becomes that centered view's text. textSyncCallback, attached
 * on a full rebind, copies what the user types back into the first field. That change returns
 * through onFieldChange as dirty bit 1 and rewrites the EditText on the next executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.umeng.umcrash.R;

public class TextInputBinding extends AbstractSearchBarBinding {
  /**
   * Slots 3 to 8 hold views reached by id only, and they receive no bindings.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296605, 3);
    viewsWithIds.put(2131296493, 4);
    viewsWithIds.put(R.id.line1, 5);
    viewsWithIds.put(2131296689, 6);
    viewsWithIds.put(2131297116, 7);
    viewsWithIds.put(2131297117, 8);
  }

  /**
   * Bit 1 is the first field, bit 2 the second and bit 4 a full rebind, which masks 5 and 6 both
   * include. Bits 8 and 16 are set during executeBindings and never read.
   */
  public long pendingFlags = -1;

  public TextInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order: slot 0 is the root layout, slot 2 the
    // EditText and slot 1 the centered text view.
    super(bindingComponent, root, 2,
        (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[0],
        (EditText) bindings[2],
        (Guideline) bindings[3],
        (View) bindings[5],
        (View) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[1]);
    this.mRootLayout.setTag(null);
    this.mSearchInput.setTag(null);
    this.mCenterText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    switch (i) {
      case 0 : {
        ObservableField<?> field = (ObservableField<?>) o;
        return onPrimaryTextChanged(j);
      }
      case 1 : {
        ObservableField<?> field = (ObservableField<?>) o;
        return onSecondaryTextChanged(j);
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
    ObservableField<String> text = mHintField;
    ObservableField<String> text2 = mSearchTextField;
    int centerTextColor = 0;
    long textDirty = flag & 5L;
    String textStrings;
    if (textDirty != 0L) {
      if (text != null) {
        textStrings = text.get();
      } else {
        textStrings = null;
      }
      // Null and the empty string both count as length 0. For example, "abc" gives length 3 and
      // the first color resource, while null or "" gives the second.
      boolean strLenGt0 = (textStrings != null ? textStrings.length() : 0) > 0;
      if (textDirty != 0L) {
        flag |= strLenGt0 ? 16L : 8L;
      }
      Context context;
      int colorId;
      if (strLenGt0) {
        context = getRoot().getContext();
        colorId = 2131099758;
      } else {
        context = getRoot().getContext();
        colorId = 2131099760;
      }
      // The color is resolved from the root view's context each time the first field changes.
      centerTextColor = context.getColor(colorId);
    } else {
      textStrings = null;
    }
    long text2Dirty = 6L & flag;
    String textString = text2Dirty != 0L && text2 != null ? text2.get() : null;
    if ((5L & flag) != 0L) {
      TextViewBindingAdapter.setText(this.mSearchInput, textStrings);
      // The EditText text and the center color are written together because both come from the
      // first field.
      this.mCenterText.setTextColor(centerTextColor);
    }
    if ((flag & 4L) != 0L) {
      // The watcher is attached only on a full rebind, so ordinary field changes do not attach it
      // again.
      TextViewBindingAdapter.setTextWatcher(this.mSearchInput, null, null, null, textSyncCallback);
    }
    if (text2Dirty != 0L) {
      // The second field sets only the centered view's text; its color still comes from the first
      // field.
      TextViewBindingAdapter.setText(this.mCenterText, textString);
    }
  }
  @Override
  public void setHint(ObservableField<String> hintField) {
    updateRegistration(0, hintField);
    this.mHintField = hintField;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public final boolean onPrimaryTextChanged(int mHintFieldRef) {
    // Only property id 0 sets the dirty bit. Returning true lets the framework request a rebind.
    switch (mHintFieldRef) {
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
  public void setSearchText(ObservableField<String> searchTextField) {
    updateRegistration(1, searchTextField);
    this.mSearchTextField = searchTextField;
    synchronized (this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  public final boolean onSecondaryTextChanged(int mSearchTextFieldRef) {
    // The same rule holds for the second field, which maps to bit 2.
    switch (mSearchTextFieldRef) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 2;
        }
        return true;
      }
    }
    return false;
  }
  // copies the edited text back into the bound field
  public InverseBindingListener textSyncCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inputText = TextViewBindingAdapter.getTextString(TextInputBinding.this.mSearchInput);
      ObservableField<String> str = TextInputBinding.this.mHintField;
      if (str != null) {
        str.set(inputText);
      }
    }
  };

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
