/*
 * Concrete binding that pushes two observable integers into a player control layout.
 * setSecondField and setFirstField register their fields under local ids 0 and 1 and set dirty
 * bits 0x1 and 0x2. onFieldChange sets the same bits when a field's value changes, and
 * invalidateAll sets 0x4 to request a full pass. executeBindings snapshots and clears the flags
 * under the lock. It then writes the second value as text and uses whether the first value is zero
 * to toggle the two groups and swap the time and channel text colors.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.R;
import com.dorvobex.yingjizhushou.view.RemoteControlView2;
import com.itheima.wheelpicker.WheelPicker;

public class PlayerControlBinding extends RemoteControlBinding {
  /**
   * Maps layout view ids to slots 6 to 24 of the array that mapBindings fills. Slots 0 to 5 are
   * not in this table: they hold a ConstraintLayout, three TextViews and the two groups.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();
  
  public final Group primaryGroup;
  
  public final Group secondaryGroup;
  
  /**
   * Bit 0x1 marks the second field, 0x2 the first field and 0x4 a full pass. The higher bits that
   * executeBindings ORs in go only into its local copy.
   */
  public long mDirtyFlags;
  
  static {
    sViewIds.put(2131296954, 6);
    sViewIds.put(2131296686, 7);
    sViewIds.put(2131296605, 8);
    sViewIds.put(2131297156, 9);
    sViewIds.put(2131296998, 10);
    sViewIds.put(2131296921, 11);
    sViewIds.put(2131296585, 12);
    sViewIds.put(2131296587, 13);
    sViewIds.put(2131296586, 14);
    sViewIds.put(2131296496, 15);
    sViewIds.put(2131296498, 16);
    sViewIds.put(2131296497, 17);
    sViewIds.put(R.id.zoom, 18);
    sViewIds.put(2131297228, 19);
    sViewIds.put(2131297227, 20);
    sViewIds.put(2131296911, 21);
    sViewIds.put(2131296912, 22);
    sViewIds.put(2131296910, 23);
    sViewIds.put(2131297219, 24);
  }
  
  public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
    // 25 is the size of the bindings array, one more than the highest slot, 24.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewIds));
  }
  
  private PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields, matching local ids 0 and 1 in onFieldChange(int, Object, int).
    super(bindingComponent, root, 2, (TextView)bindings[15], (ImageView)bindings[17], (ImageView)bindings[16], (TextView)bindings[12], (ImageView)bindings[14], (ImageView)bindings[13], (Guideline)bindings[8], (View)bindings[7], (TextView)bindings[2], (TextView)bindings[23], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[1], (RemoteControlView2)bindings[11], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[6], (SeekBar)bindings[10], (TextView)bindings[9], (TextView)bindings[3], (WheelPicker)bindings[24], (TextView)bindings[18], (ImageView)bindings[20], (ImageView)bindings[19]);
    // invalidateAll replaces this with 4 before the constructor returns.
    this.mDirtyFlags = -1L;
    // The two groups exist only in this subclass, so they are read from slots 4 and 5 here rather
    // than passed to the superclass.
    this.primaryGroup = (Group)bindings[4];
    // Each bound view's tag is reset to null once the view has been found.
    this.primaryGroup.setTag(null);
    this.secondaryGroup = (Group)bindings[5];
    this.secondaryGroup.setTag(null);
    this.timeText.setTag(null);
    this.channelText.setTag(null);
    this.leftPanel.setTag(null);
    this.valueText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, so every field above is assigned before the first rebind is requested.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and zeroing under the lock means a change that lands during this pass sets
    // fresh bits for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ObservableField<Integer> secondObservable = this.secondField;
    ObservableField<Integer> firstObservable = this.firstField;
    String valueString;
    // Runs on bit 0x1 or 0x4. For example, a value of 3 gives "3", while a null field or null
    // value unboxes to 0 and gives "0".
    if ((dirtyFlags & 0x5L) != 0L) {
      valueString = String.valueOf(ViewDataBinding.safeUnbox(secondObservable != null ? secondObservable.get() : null));
    } else {
      valueString = null;
    } 
    // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the first value is zero.
    int secondaryVisibility = 0;
    int primaryVisibility;
    int channelColor;
    int timeColor;
    // Bits 0x2 and 0x4: the first value changed, or a full pass is running.
    long firstDirty = dirtyFlags & 0x6L;
    if (firstDirty != 0L) {
      // a zero first value shows the primary group, any other value the secondary group
      int firstValue = ViewDataBinding.safeUnbox(firstObservable != null ? firstObservable.get() : null);
      boolean isZero = firstValue == 0;
      boolean isNonZero = firstValue != 0;
      if (firstDirty != 0L) {
        if (isZero) {
          dirtyFlags = dirtyFlags | 0x40L | 256L;
        } else {
          dirtyFlags = dirtyFlags | 0x20L | 128L;
        } 
      } 
      if ((dirtyFlags & 0x6L) != 0L) {
        if (isNonZero) {
          dirtyFlags = dirtyFlags | 0x10L | 1024L;
        } else {
          dirtyFlags = dirtyFlags | 0x8L | 512L;
        } 
      } 
      // For a first value of 0, the primary group shows and the secondary group is hidden. For a
      // value of 5 it is the reverse.
      primaryVisibility = isZero ? 0 : 8;
      // The two colors swap: channelText gets the first resource when the value is zero, and
      // timeText gets it when the value is nonzero.
      if (isZero) {
        channelColor = getRoot().getContext().getColor(2131099757);
      } else {
        channelColor = getRoot().getContext().getColor(2131099760);
      } 
      if (!isNonZero) {
        secondaryVisibility = 8;
      } 
      if (isNonZero) {
        timeColor = getRoot().getContext().getColor(2131099757);
      } else {
        timeColor = getRoot().getContext().getColor(2131099760);
      } 
    } else {
      // Placeholders only; when bits 0x2 and 0x4 are both clear, none of these views is touched.
      timeColor = 0;
      channelColor = 0;
      primaryVisibility = 0;
    } 
    // All four views are written from the same isZero result, so their states always agree after a
    // pass.
    if ((0x6L & dirtyFlags) != 0L) {
      this.primaryGroup.setVisibility(primaryVisibility);
      this.secondaryGroup.setVisibility(secondaryVisibility);
      this.timeText.setTextColor(timeColor);
      this.channelText.setTextColor(channelColor);
    } 
    // Runs under the same mask that computed valueString, so the null from the else-branch never
    // reaches valueText.
    if ((dirtyFlags & 0x5L) != 0L)
      TextViewBindingAdapter.setText(this.valueText, valueString); 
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
   * Replaces the flags with 0x4, which both masks in executeBindings (0x5 and 0x6) include, so the
   * pass it requests rewrites every bound view.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public void setFirstField(ObservableField<Integer> field) {
    // Local id 1 must stay in step with case 1 in onFieldChange(int, Object, int), which marks bit 0x2.
    updateRegistration(1, field);
    // Stored after registration, so the next executeBindings reads this field.
    this.firstField = field;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(15);
    // Schedules the pass that applies bit 0x2.
    super.requestRebind();
  }
  
  /**
   * Registers under local id 0, matching case 0 in onFieldChange, so later changes to this field
   * set bit 0x1; updateRegistration also detaches the listener from any previous field at that id.
   */
  @Override
  public void setSecondField(ObservableField<Integer> field) {
    updateRegistration(0, field);
    this.secondField = field;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the local id given at registration: 0 is the second field and 1 the first. Any
    // other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeItemCount(fieldId);
      case 1:
        return onChangeSelectedIndex(fieldId);
    } 
    return false;
  }
  
  /**
   * fieldId 0 means the whole field value changed; that case sets bit 0x1 and returns true so a
   * rebind is scheduled. Any other property id returns false.
   */
  public final boolean onChangeItemCount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Same scheme as onChangeItemCount, but for the first field and bit 0x2.
   */
  public final boolean onChangeSelectedIndex(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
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
