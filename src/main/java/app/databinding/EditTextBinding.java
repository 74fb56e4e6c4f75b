/*
 * Keeps one observable string field and an EditText in step in both directions: executeBindings
 * pushes the field's value into the input, and textSyncCallback copies user edits back into the
 * field. A change on the registered field comes in through onFieldChange as dirty bit 1.
 * executeBindings reads and clears the bits under the object's lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class EditTextBinding extends AbstractEditTextBinding {
  public static final SparseIntArray viewsWithIds = null;

  /**
   * Bit 1 marks the text field dirty and bit 2 asks for a full rebind. The constructor's
   * invalidateAll narrows the starting all-bits value to 2.
   */
  public long pendingFlags = -1;
  public final ConstraintLayout rootLayout;

  public EditTextBinding(DataBindingComponent bindingComponent, View root) {
    // There is no id map, so both slots come from tagged views: slot 0 is the root layout and slot
    // 1 is the input.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (EditText) bindings[1]);
    this.input.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    switch (i) {
      case 0 :
        ObservableField<?> field = (ObservableField<?>) o;
        // Only property id 0 sets the dirty bit. Returning true lets the framework request a
        // rebind.
        return onTextChanged(j);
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
      pendingFlags = 2l;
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
    ObservableField<String> text = this.mText;
    long textDirty = flag & 3L;
    String textString = textDirty != 0L && text != null ? text.get() : null;

    if (textDirty != 0L) {
      TextViewBindingAdapter.setText(this.input, textString);
    }
    if ((flag & 2L) != 0L) {
      // The watcher is attached only on a full rebind, so ordinary field changes do not attach it
      // again.
      TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textSyncCallback);
    }
  }
  @Override
  public void setText(ObservableField<String> textField) {
    updateRegistration(0, textField);
    this.mText = textField;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public final boolean onTextChanged(int mTextFieldRef) {
    switch (mTextFieldRef) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 1;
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
      // An edit written into the field sets bit 1. The next setText then finds the same content,
      // which TextViewBindingAdapter leaves in place, so the round trip ends there.
      String inputText = TextViewBindingAdapter.getTextString(EditTextBinding.this.input);
      ObservableField<String> str = EditTextBinding.this.mText;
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
