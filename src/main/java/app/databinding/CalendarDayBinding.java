package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MyCalendarBean;
import com.dorvobex.yingjizhushou.view.calendarview.CalendarView;

/**
 * Calendar page: the calendar view, the month, year and time texts of the shown day and the
 * header, footer and body layouts the page listens to.
 */
public abstract class CalendarDayBinding extends ViewDataBinding {
  public MyCalendarBean mDayInfo;

  public final CalendarView calendarView;

  public final TextView dateText;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final TextView mboundView1;

  public final TextView mboundView2;

  public final ConstraintLayout footerLayout;

  /**
   * Views come in the order of the subclass' bindings: 7, 3, 6, 0, 4, 1, 2, 5.
   */
  public CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView dateText, ConstraintLayout bodyLayout, ConstraintLayout rootLayout,
      ConstraintLayout headerLayout, TextView mboundView1, TextView mboundView2, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dateText = dateText;
    this.bodyLayout = bodyLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.mboundView1 = mboundView1;
    this.mboundView2 = mboundView2;
    this.footerLayout = footerLayout;
  }

  public abstract void setDayInfo(@Nullable MyCalendarBean dayInfo);
}
