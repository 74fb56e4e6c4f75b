/*
 * Concrete two-way binding between labelField and inputField, with hintView restyled by whether
 * the text is empty. setLabel registers the field under local id 0 and sets bit 0x1, onChangeLabel
 * sets the same bit when the field changes, and invalidateAll sets 0x2. executeBindings writes the
 * text into inputField and sets hintView's color and background. Only on a full pass does it
 * attach inputListener as a text watcher, so that user edits flow back into labelField.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class TitleInputBinding extends InputTitleBinding {
  public static final SparseIntArray sViewIds;
  
  // writes the edited text back into labelField
  public InverseBindingListener inputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String text = TextViewBindingAdapter.getTextString(TitleInputBinding.this.inputField);
        ObservableField<String> observableField = TitleInputBinding.this.labelField;
        // With no labelField bound, the edit is dropped. If the field reports the change,
        // onChangeLabel marks bit 0x1 and the next executeBindings() writes the text back to inputField.
        if (observableField != null)
          observableField.set(text); 
      }
    };
  
  /**
   * Bit 0x1 marks a label change and 0x2 a full pass; the higher bits that executeBindings ORs in
   * go only into its local copy.
   */
  public long mDirtyFlags;
  
  public final ConstraintLayout rootLayout;
  
  static {
    sViewIds = new SparseIntArray();
    // Slots 3 to 6 come from view ids. Slots 0 to 2 become rootLayout, inputField and hintView,
    // and 7 is the array size.
    sViewIds.put(R.id.title, 3);
    sViewIds.put(2131297009, 4);
    sViewIds.put(2131297156, 5);
    sViewIds.put(2131296580, 6);
  }
  
  public TitleInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
  }
  
  private TitleInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the observable field count, matching local id 0 in onFieldChange. bindings[4] and
    // bindings[6] go to superclass parameters that are not stored.
    super(bindingComponent, root, 1, (TextView)bindings[2], (EditText)bindings[1], (FrameLayout)bindings[6], (TextView)bindings[4], (TitleView)bindings[3], (TextView)bindings[5]);
    this.mDirtyFlags = -1L;
    this.hintView.setTag(null);
    this.inputField.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last: the value it sets falls under the 0x2 mask, which is what first attaches
    // inputListener.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing under the lock keeps a change that arrives mid-pass, such as one
    // from inputListener, for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ObservableField<String> observableField = this.labelField;
    int hintColor = 0;
    long labelDirty = dirtyFlags & 0x3L;
    String text;
    Drawable background;
    if (labelDirty != 0L) {
      if (observableField != null) {
        text = observableField.get();
      } else {
        text = null;
      } 
      // the hint look depends on whether the label text is empty
      boolean isEmpty = (text != null ? text.length() : 0) == 0;
      if (labelDirty != 0L) {
        if (isEmpty) {
          dirtyFlags = dirtyFlags | 0x8L | 32L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 16L;
        } 
      } 
      // For example, null or "" text selects the first drawable and the first color, and "abc"
      // selects the second pair.
      if (isEmpty) {
        background = getRoot().getContext().getDrawable(2131230917);
      } else {
        background = getRoot().getContext().getDrawable(2131230908);
      } 
      if (isEmpty) {
        hintColor = getRoot().getContext().getColor(2131099756);
      } else {
        hintColor = getRoot().getContext().getColor(2131099905);
      } 
    } else {
      // Placeholders; when bits 0x1 and 0x2 are both clear, no view is written.
      text = null;
      background = null;
    } 
    if ((0x3L & dirtyFlags) != 0L) {
      this.hintView.setTextColor(hintColor);
      TextView textView = this.hintView;
      textView.setBackground(background);
      // TextViewBindingAdapter.setText skips the write when the contents are unchanged, so echoing
      // a user edit back into inputField does not start a new round.
      TextViewBindingAdapter.setText(this.inputField, text);
    } 
    // Only bit 0x2, which comes from invalidateAll, attaches the watcher. A label change sets 0x1
    // alone and leaves the existing watcher in place.
    if ((dirtyFlags & 0x2L) != 0L)
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputListener); 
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
   * 2 falls under both the 0x3 and 0x2 masks, so the pass it requests writes the views and also
   * attaches the watcher.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void setLabel(ObservableField<String> field) {
    // Local id 0 routes later changes of this field to onChangeLabel through case 0 in
    // onFieldChange.
    updateRegistration(0, field);
    this.labelField = field;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLabel(fieldId);
    } 
    return false;
  }
  
  /**
   * fieldId 0 means the whole value changed; that case sets bit 0x1 and returns true, and any
   * other id returns false.
   */
  public final boolean onChangeLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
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
