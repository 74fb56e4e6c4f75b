package com.dorvobex.yingjizhushou.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The month calendar of the playback screen: tapping a day selects it (days after today are out
 * of range), and the days of the shown month that have recordings carry a dot (setMonthScheme).
 * The month shown changes through scrollToCalendar.
 */
public class CalendarView extends YearView {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** False refuses the selection, and the previous day stays selected. */
        boolean onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public OnCalendarSelectListener selectListener;
    public OnMonthChangeListener monthChangeListener;
    public OnYearChangeListener yearChangeListener;
    /** Selected day in the shown month, 0 when the selection lies in another month. */
    public int selectedDay;
    public Calendar selected;
    /** Month the scheme belongs to; bit (day - 1) of schemeDays marks a day. */
    public int schemeMonth;
    public int schemeDays;
    public int schemeColor;
    public String schemeText;
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = new Calendar(getCurYear(), getCurMonth(), getCurDay());
        selectedDay = selected.getDay();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Detaches the select listener, so selections made meanwhile report nothing. */
    public void canclelisten() {
        selectListener = null;
    }

    public void addlisten(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Marks the days of month (1-based, in the year shown) that have recordings: bit (day - 1) of
     * days. The text is not drawn.
     */
    public void setMonthScheme(int month, int days, int color, String text) {
        schemeMonth = month;
        schemeDays = days;
        schemeColor = color;
        schemeText = text;
        invalidate();
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day, smoothScroll, true);
    }

    /** Shows the month of the day and selects it, asking the select listener when invokeListener. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        showMonth(year, month);
        select(new Calendar(year, month, day), false, invokeListener);
    }

    public void showMonth(int year, int month) {
        if (year == this.year && month == this.month) {
            return;
        }
        boolean newYear = year != this.year;
        init(year, month);
        schemeDays = 0;
        selectedDay = selected.getYear() == year && selected.getMonth() == month ? selected.getDay() : 0;
        if (newYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public void select(Calendar calendar, boolean isClick, boolean invokeListener) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        if (day.getTimeInMillis() > System.currentTimeMillis()) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (invokeListener && selectListener != null && !selectListener.onCalendarSelect(calendar, isClick)) {
            return;
        }
        selected = calendar;
        selectedDay = calendar.getYear() == year && calendar.getMonth() == month ? calendar.getDay() : 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = dayAt(event.getX(), event.getY());
            if (day > 0) {
                select(new Calendar(year, month, day), true, true);
            }
        }
        return true;
    }

    @Override
    public void onDrawDay(Canvas canvas, int day, float centerX, float centerY, float radius) {
        if (day == selectedDay) {
            markPaint.setColor(0xff448aff);
            canvas.drawCircle(centerX, centerY, radius * 0.8f, markPaint);
        }
        textPaint.setColor(day == selectedDay ? Color.WHITE : Color.BLACK);
        canvas.drawText(String.valueOf(day), centerX, textBaseline(centerY), textPaint);
        if (schemeMonth == month && (schemeDays & (1 << (day - 1))) != 0) {
            markPaint.setColor(schemeColor);
            canvas.drawCircle(centerX, centerY + radius * 0.6f, radius / 8f, markPaint);
        }
    }
}
