/*
 * Keeps a calendar day layout in step with a MyCalendarBean, putting its time string, year and
 * month into three text views. Setting the bean, or a change to one of its observed properties,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings() later takes and clears those
 * bits and rewrites only the views whose mask they touch. Bit 0x1 (a new bean or a whole-object
 * change) and the invalidate bit refresh all three texts, while bits 0x2, 0x4 and 0x8 each refresh
 * one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MyCalendarBean;
import com.dorvobex.yingjizhushou.view.calendarview.CalendarView;

public class CalendarBindingImpl extends CalendarDayBinding {
  /**
   * Maps layout view ids to slots 4–7 of the array that mapBindings fills; slots 0–3 are the views
   * found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296374, 4);
    sViewsWithIds.put(2131296377, 5);
    sViewsWithIds.put(2131296372, 6);
    sViewsWithIds.put(2131296370, 7);
  }

  /**
   * Every bit starts set, but the constructor's invalidateAll() replaces them with 0x10 before any
   * pass runs.
   */
  public long mDirtyFlags = -1L;

  public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count of the bindings array built from root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CalendarView) bindings[7]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[5]
        );
    // These four views were found by tag, so their binding tags are cleared once the mapping is
    // done.
    this.dateText.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    // Lets the data binding library find this binding again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies in every mask of executeBindings(), forcing all three texts to be rewritten.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setDayInfo(MyCalendarBean DayInfo) {
    // Registers the bean under local id 0, so its property changes reach onFieldChange() with
    // localFieldId 0.
    updateRegistration(0, DayInfo);
    this.mDayInfo = DayInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDayInfo(fieldId);
    }
    return false;
  }
  /**
   * Maps the bean's property ids to dirty bits: 0 to 0x1, 64 to 0x2 (time string), 3 to 0x4 (year)
   * and 91 to 0x8 (month); any other id returns false and schedules nothing.
   */
  public final boolean onChangeDayInfo(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 64) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 91) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a change that arrives during this pass
      // keeps its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dayInfoGetTimeStr = null;
    String dayInfoYearStringValueOf = null;
    String dayInfoMonthStringValueOf = null;
    MyCalendarBean dayInfo = mDayInfo;

    if ((dirtyFlags & 0x1fL) != 0) {
          // Example: only property 64 changed, so dirtyFlags is 0x2; 0x2 & 0x13 is nonzero while
          // 0x15 and 0x19 give 0, so only mboundView1 is rewritten.
          dayInfoGetTimeStr = (dirtyFlags & 0x13L) != 0 && dayInfo != null ? dayInfo.getTimeStr() : null;

          if ((dirtyFlags & 0x15L) != 0) {
            // A null bean shows "0" for the year and, below, for the month, while the time string
            // stays null.
            dayInfoYearStringValueOf = String.valueOf(((dayInfo) != null) ? dayInfo.getYear() : 0);
          }

          if ((dirtyFlags & 0x19L) != 0) {
            dayInfoMonthStringValueOf = String.valueOf(((dayInfo) != null) ? dayInfo.getMonth() : 0);
          }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.dateText, dayInfoMonthStringValueOf);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, dayInfoGetTimeStr);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, dayInfoYearStringValueOf);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
