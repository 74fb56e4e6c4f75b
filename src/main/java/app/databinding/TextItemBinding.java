/*
 * Concrete binding that shows one observable string in labelText. setTextField registers the field
 * under local id 0 and sets bit 0x1, and onFieldChange sets the same bit whenever the field's
 * value changes. invalidateAll sets bit 0x2 for a full pass. executeBindings then snapshots and
 * clears the flags and writes the field's current text, or null when no field is set.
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

public class TextItemBinding extends StringFieldBinding {
  public static final SparseIntArray sViewIds;
  
  public long mDirtyFlags;
  
  public final ConstraintLayout rootLayout;
  
  static {
    sViewIds = new SparseIntArray();
    // Only slot 2 comes from a view id. The constructor reads slot 0 as the root layout and slot 1
    // as labelText, and 3 is the array size.
    sViewIds.put(2131297186, 2);
  }
  
  public TextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  
  private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observable fields, matching the single local id 0 handled in
    // onFieldChange.
    super(bindingComponent, root, 1, (TextView)bindings[1], (View)bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, so rootLayout and the tags are set before the first rebind is requested.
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
    String text = null;
    ObservableField<String> observableField = this.textField;
    // Bit 0x1 (field changed) or 0x2 (full pass) leads to a write; with neither bit set, labelText
    // is left as it is.
    long textDirty = dirtyFlags & 0x3L;
    // With no field bound, text stays null and null is written to labelText.
    if (textDirty != 0L && observableField != null)
      text = observableField.get(); 
    if (textDirty != 0L)
      TextViewBindingAdapter.setText(this.labelText, text); 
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
      // 2 lies inside the 0x3 mask, so the constructor's call makes the first pass write labelText
      // even before any field is set.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void setTextField(ObservableField<String> field) {
    // Local id 0 routes later changes of this field to onChangeLabel through case 0 in
    // onFieldChange.
    updateRegistration(0, field);
    this.textField = field;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(76);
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
   * fieldId 0 means the whole value changed, and returning true schedules a rebind. Other property
   * ids return false.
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
