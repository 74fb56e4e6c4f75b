/*
 * Concrete binding that mirrors one observable string into labelView. setTextField registers the
 * field and sets bit 0x1, field changes set the same bit, and invalidateAll sets 0x2.
 * executeBindings clears the flags and, when either bit was set, writes the field's text, or null
 * if no field is bound.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends TextFieldBinding {
  public static final SparseIntArray sViewIds;
  
  public final TextView labelView;
  
  public long mDirtyFlags;
  
  public final ConstraintLayout rootLayout;
  
  static {
    sViewIds = new SparseIntArray();
    // Slot 2 is found by view id and passed to the superclass. Slots 0 and 1 become rootLayout and
    // labelView, and 3 is the array size.
    sViewIds.put(2131297156, 2);
  }
  
  public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  
  private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the observable field count, matching the single local id 0 in onFieldChange.
    super(bindingComponent, root, 1, (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (TextView)bindings[1];
    // Each bound view's tag is reset to null once the view has been found.
    this.labelView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing under the lock keeps a change that arrives mid-pass for the next
    // pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ObservableField<String> observableField = this.textField;
    String text = null;
    // For example, after setTextField the flags are 0x1, and 0x1 & 0x3 is nonzero, so labelView
    // gets the field's value. When the flags are 0, nothing is written.
    long textDirty = dirtyFlags & 0x3L;
    if (textDirty != 0L && observableField != null)
      text = observableField.get(); 
    if (textDirty != 0L)
      TextViewBindingAdapter.setText(this.labelView, text); 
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
      // 2 lies in the 0x3 mask, so the constructor's call makes the first pass write labelView,
      // with null text if no field is set yet.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  /**
   * Local id 0 must match case 0 in onFieldChange(int, Object, int), which routes to onChangeLabel.
   */
  @Override
  public void setTextField(ObservableField<String> field) {
    updateRegistration(0, field);
    this.textField = field;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(30);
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
   * fieldId 0 means the whole value changed; that case sets bit 0x1 and returns true to schedule a
   * rebind, and any other id returns false.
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
