/*
 * Holds one point of an alarm count curve: a day string and the alarm total for that day. The
 * object can pass through a Parcel, with total sent as a presence byte and then an int. compareTo
 * orders points by day, read as an integer, in ascending order.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 报警曲线  bean
 */
public class AlarmPolylineBean extends BaseBean implements Parcelable, Comparable {
    //报警时间
    @SerializedName("day")
    public String day;

    //报警数量
    @SerializedName("total")
    public Integer total;

    public AlarmPolylineBean() {
    }

    public AlarmPolylineBean(Parcel in) {
        day = in.readString();
        total = in.readByte() == 0 ? null : in.readInt();
    }

    @Override
    public int compareTo(Object alarmPolylineBean) {
        // Returns 0 when the argument is not an AlarmPolylineBean, or when either side lacks a day
        // or a total. Otherwise it subtracts the parsed days: day "20" against "5" gives 15, so
        // the earlier day sorts first. Both days must be numeric text, since Integer.parseInt
        // throws NumberFormatException on anything else.
        int progress = 0;
        if (alarmPolylineBean == null || !(alarmPolylineBean instanceof AlarmPolylineBean) || TextUtils.isEmpty(getDay())
                || getTotal() == null)
            return progress;
        AlarmPolylineBean other = (AlarmPolylineBean) alarmPolylineBean;
        if (TextUtils.isEmpty(other.getDay()) || other.getTotal() == null)
            return progress;
        progress = Integer.parseInt(other.getDay());
        progress = Integer.parseInt(getDay()) - progress;
        return progress;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static final Creator<AlarmPolylineBean> CREATOR = new Creator<AlarmPolylineBean>() {
        @Override
        public AlarmPolylineBean createFromParcel(Parcel in) {
            return new AlarmPolylineBean(in);
        }

        @Override
        public AlarmPolylineBean[] newArray(int size) {
            return new AlarmPolylineBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(day);
        if (total == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(total);
        }
    }
}
