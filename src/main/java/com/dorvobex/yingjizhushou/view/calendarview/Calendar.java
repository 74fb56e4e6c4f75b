package com.dorvobex.yingjizhushou.view.calendarview;

/**
 * A day of the calendar view; the month is 1-based.
 */
public class Calendar {

    public int year;
    public int month;
    public int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
