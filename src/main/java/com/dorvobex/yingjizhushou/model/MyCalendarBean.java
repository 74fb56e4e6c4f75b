/*
 * Holds a date as separate year, month and day, plus a time value counted in seconds, and keeps
 * the display text timeStr in step with them. Each setter for year, month, day or time stores its
 * field, raises a property-change notification and rebuilds timeStr through calendarTimeToString.
 * Only the four numeric fields go through a Parcel.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCalendarBean
        extends
        BaseBean implements Parcelable {
    public int day;
    public String timeStr;
    public int month;
    public long time;
    public int year;

    public MyCalendarBean() {
    }

    /**
     * Year is set first; each setter rebuilds timeStr from the fields set so far, and the last
     * setter leaves it complete.
     */
    public MyCalendarBean(int calendarYear, int calendarMonth, int calendarDay) {
        setYear(calendarYear);
        setMonth(calendarMonth);
        setDay(calendarDay);
    }

    /**
     * Time is set last so that its rebuild of timeStr includes the clock part; p is taken as
     * seconds.
     */
    public MyCalendarBean(int numYear, int numMonth, int numDay, long p) {
        setYear(numYear);
        setMonth(numMonth);
        setDay(numDay);
        setTime(p);
    }

    /**
     * Fields are assigned directly and timeStr is not in the parcel, so it stays null until a
     * setter or calendarTimeToString runs.
     */
    public MyCalendarBean(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        time = in.readLong();
    }

    /**
     * The output uses unpadded year, month and day, two spaces, then HH:mm:ss. For example, time
     * 3725 gives 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60 = 5, so "01:02:05".
     */
    public void calendarTimeToString() {
        String str = getYear() + "-" + getMonth() + "-" + getDay() + "  ";
        long seconds = getTime();
        if (seconds == 0) {
            setTimeStr(str + "00:00:00");
        } else {
            // Hours are not wrapped at a day, so 90000 seconds shows as 25:00:00.
            int t1 = (int) (seconds / 3600);
            int t2 = (int) (seconds % 3600) / 60;
            int t3 = (int) (seconds % 60);
            str = str + (t1 > 9 ? t1 : "0" + t1);
            str = str + ":";
            str = str + (t2 > 9 ? t2 : "0" + t2);
            str = str + ":";
            str = str + (t3 > 9 ? t3 : "0" + t3);
            setTimeStr(str);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
        notifyPropertyChanged(74);
        calendarTimeToString();
    }

    public void setMonth(int month) {
        this.month = month;
        notifyPropertyChanged(91);
        calendarTimeToString();
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(138);
        calendarTimeToString();
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
        notifyPropertyChanged(64);
    }

    public void setYear(int year) {
        this.year = year;
        notifyPropertyChanged(3);
        calendarTimeToString();
    }

    /**
     * Month and day are not zero-padded here, so month 3 prints as "3".
     */
    public String toStringYMD() {
        return getYear() + "-" + getMonth() + "-" + getDay();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeLong(time);
    }

    public static final Creator<MyCalendarBean> CREATOR = new Creator<MyCalendarBean>() {
        @Override
        public MyCalendarBean createFromParcel(Parcel in) {
            return new MyCalendarBean(in);
        }

        @Override
        public MyCalendarBean[] newArray(int size) {
            return new MyCalendarBean[size];
        }
    };
}
