/*
 * Wraps a CalendarView and mirrors its selected date in a MyCalendarBean bound to the layout.
 * Selection, month changes and the year and month pickers all write to that bean. Selection
 * results and reloads of the per-month markers are handed to a CalendarCallBack set by the host.
 * handleMessage reacts to two codes, one to mark a day and one to reload markers, and this
 * fragment registers with LiveDataBusController in init and unregisters in onDestroyView. A single
 * PopupWindow field serves both pickers and is dismissed when the fragment hides or its view is
 * destroyed.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import app.adapter.StringAdapter;
import app.databinding.CalendarDayBinding;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.MyCalendarBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.calendarview.Calendar;
import com.dorvobex.yingjizhushou.view.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarFragment extends BaseFragment<CalendarDayBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "CalendarFragment";

    /**
     * Shared by the year and month pickers: while either is open, tapping either layout closes it
     * instead of opening the other.
     */
    public PopupWindow mPopupWindow;
    public List<String> adapterList = new ArrayList<>();
    public int rootBgColor = Color.WHITE;//背景颜色
    /**
     * Null until init creates it; nowDate checks for that, while the other getters and handlers
     * assume init has run.
     */
    public MyCalendarBean myCalendarBean = null;
    public CalendarCallBack callBack;
    public int nowType;

    public static CalendarFragment getInstance() {
        CalendarFragment calendarFragment = new CalendarFragment();
        return calendarFragment;
    }

    @Override
    public boolean handleMessage(Message m) {
        switch (m.what) {
            // obj packs the year in the high 32 bits and the month in the low 32 bits. The int
            // cast keeps the low word, and subtracting it before the shift leaves the high word,
            // so (5L << 32) + 3 gives month 3 and year 5. arg1 reaches setMonthScheme only when
            // both match the bean.
            case 131100:
                long dd = (long) m.obj;
                int[] date = new int[2];
                date[0] = (int) dd;
                date[1] = (int) ((dd - date[0]) >> 32);
                if (myCalendarBean.getYear() == date[1] && myCalendarBean.getMonth() == date[0]) {
                    getViewDataBinding().calendarView.setMonthScheme(date[0], m.arg1, mActivity.getResources().getColor(2131099870), "");
                }
                break;
            // Asks the callback to reload markers for the bean's current year and month.
            case 131101:
                updataHasFileCalendar(myCalendarBean.getYear(), myCalendarBean.getMonth());
                break;
        }
        return false;
    }

    private void updataDate(int year, int month, int day) {
        myCalendarBean.setYear(year);
        myCalendarBean.setMonth(month);
        myCalendarBean.setDay(day);
    }

    private void updataDate(Calendar calendar) {
        myCalendarBean.setYear(calendar.getYear());
        myCalendarBean.setMonth(calendar.getMonth());
        myCalendarBean.setDay(calendar.getDay());
    }

    /**
     * Unlike updataDate, this also scrolls the calendar view to the new date.
     */
    private void updataDate2(int year, int month, int day) {
        myCalendarBean.setYear(year);
        myCalendarBean.setMonth(month);
        myCalendarBean.setDay(day);
        getViewDataBinding().calendarView.scrollToCalendar(year, month, day, false);
    }

    @Override
    public int getLayoutId() {
        return 2131492947;
    }

    /**
     * 更新时间
     */
    public void updataHMS(long time) {
        myCalendarBean.setTime(time);
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().calendarView.setOnCalendarSelectListener(this);
        getViewDataBinding().calendarView.setOnMonthChangeListener(this);
        getViewDataBinding().calendarView.setOnYearChangeListener(this);
        getViewDataBinding().headerLayout.setOnClickListener(this);
        getViewDataBinding().footerLayout.setOnClickListener(this);
        getViewDataBinding().bodyLayout.setOnClickListener(this);
        myCalendarBean = new MyCalendarBean();
        getViewDataBinding().setDayInfo(myCalendarBean);
        // The bean is seeded from the view's current date only when year, month and day are all
        // non-zero, with time reset to 0; otherwise it keeps its defaults.
        if (getViewDataBinding().calendarView.getCurYear() != 0 && getViewDataBinding().calendarView.getCurMonth() != 0 && getViewDataBinding().calendarView.getCurDay() != 0) {
            myCalendarBean.setYear(getViewDataBinding().calendarView.getCurYear());
            myCalendarBean.setMonth(getViewDataBinding().calendarView.getCurMonth());
            myCalendarBean.setDay(getViewDataBinding().calendarView.getCurDay());
            myCalendarBean.setTime(0);
        }
    }


    public void setRootLayoutBg(int color) {
        this.rootBgColor = color;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View v) {
        int i = v.getId();
        if (i == R.id.header_layout) {
            // Offers only the current and the previous calendar year.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            int currentYear = calendar.get(java.util.Calendar.YEAR);
            adapterList.clear();
            adapterList.add(currentYear + "");
            adapterList.add((currentYear - 1) + "");
            if (mPopupWindow == null) {
                mPopupWindow = AppUtils.createPopupWindow(mActivity, new StringAdapter.StringItemClickListener() {
                    @Override
                    public void onItemClick(String Items, int position) {
                        int year = myCalendarBean.getYear();
                        // Picking the year already shown leaves the popup open; another year jumps
                        // to day 1 of the same month there and closes it.
                        if (Integer.parseInt(Items) != year) {
                            updataDate2(Integer.parseInt(Items), myCalendarBean.getMonth(), 1);
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                }, adapterList);
                mPopupWindow.showAsDropDown(getViewDataBinding().footerLayout);
            } else {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        } else if (i == R.id.body_layout) {
            // Entries of this string array go through Integer.parseInt, so each must be a plain
            // month number.
            String[] months = mActivity.getResources().getStringArray(2130903062);
            adapterList.clear();
            adapterList.addAll(Arrays.asList(months));
            if (mPopupWindow == null) {
                mPopupWindow = AppUtils.createPopupWindow(mActivity, new StringAdapter.StringItemClickListener() {
                    @Override
                    public void onItemClick(String Items, int position) {
                        int month = myCalendarBean.getMonth();
                        // As with the years, the current month keeps the popup open; another month
                        // jumps to its first day in the same year.
                        if (Integer.parseInt(Items) != month) {
                            updataDate2(myCalendarBean.getYear(), Integer.parseInt(Items), 1);
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                }, adapterList);
                mPopupWindow.showAsDropDown(getViewDataBinding().headerLayout);
            } else {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    @Override
    public void onFastClick(View v) {

    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @Override
    public boolean onCalendarSelect(Calendar calendar, boolean isClick) {
        // The bean is updated before the callback runs; the callback's answer becomes the return
        // value, and true is returned when there is none.
        updataDate(calendar);
        if (callBack != null) {
            return callBack.updataDateSelect(calendar, isClick);
        }
        return true;
    }

    /**
     * 更新日历控件小圆点数据
     */
    public void updataHasFileCalendar(int y, int m) {
        if (callBack != null) {
            callBack.updataHasFileCalendar(y, m);
        }
    }

    /**
     * 清零
     */
    public void updataTimeZore() {
        myCalendarBean.setTime(0);
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // A month change selects day 1 and reloads that month's markers.
        updataDate(year, month, 1);
        updataHasFileCalendar(year, month);
    }

    public void setNowType(int type) {
        this.nowType = type;
    }

    public String nowDate() {
        if (myCalendarBean != null) {
            return myCalendarBean.toStringYMD();
        }
        return "";
    }

    public String nowSelectDate() {
        // Unlike nowDate this has no null check, so it must not run before init.
        return myCalendarBean.toStringYMD();
    }

    public int nowSelectDay() {
        return myCalendarBean.getDay();
    }

    /**
     * 设置手动选中的日期
     */
    public void setCalendarSelectDate(Calendar calendar) {
        // The jump is made between canclelisten and addlisten(this), after the bean has already
        // been set from the same calendar.
        getViewDataBinding().calendarView.canclelisten();
        updataDate(calendar);
        getViewDataBinding().calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), false, true);
        getViewDataBinding().calendarView.addlisten(this);
    }

    public void setCallBack(CalendarCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the host: updataDateSelect decides what onCalendarSelect returns, and
     * updataHasFileCalendar loads markers for a year and month.
     */
    public interface CalendarCallBack {
        boolean updataDateSelect(Calendar calendar, boolean isClick);

        void updataHasFileCalendar(int y, int m);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
