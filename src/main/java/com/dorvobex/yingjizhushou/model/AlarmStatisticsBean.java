/*
 * Holds the alarm total for one region, with the JSON keys regionId and regionName landing in id
 * and name. It also holds a float percentage that has no SerializedName. compareTo gives a
 * largest-total-first order. The Parcel methods carry total as a presence byte plus an int, then
 * id, name and percentage, in the same order on both sides.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 报警统计  bean
 */
public class AlarmStatisticsBean extends BaseBean implements Parcelable, Comparable<AlarmStatisticsBean> {

    //报警数量
    @SerializedName("total")
    public Integer total;

    //区域id
    @SerializedName("regionId")
    public String id;

    //区域名称
    @SerializedName("regionName")
    public String name;

    //百分比
    public float percentage;

    public AlarmStatisticsBean() {
    }

    public AlarmStatisticsBean(Parcel in) {
        // A 0 flag byte restores a null total, so a missing total survives the round trip as null
        // rather than 0.
        total = in.readByte() == 0 ? null : in.readInt();
        id = in.readString();
        name = in.readString();
        percentage = in.readFloat();
    }

    /**
     * Sorts by total, largest first. With this at 5 and the other at 12 the result is 7, so the
     * region with more alarms comes first. The same id means equal, missing totals come last, and
     * equal or both missing totals are ordered by id.
     */
    @Override
    public int compareTo(AlarmStatisticsBean alarmStatisticsBean) {
        // Both ids must be non-null, because equals and compareTo are called on them. For example,
        // two totals of 8 with ids "a" and "b" reach the last branch and give a negative result,
        // so "a" comes first. A null total on this bean against a total of 3 returns 1.
        if (alarmStatisticsBean == null || alarmStatisticsBean.getId().equals(getId()))
            return 0;
        else if (alarmStatisticsBean.getTotal() != null && getTotal() != null && !getTotal().equals(alarmStatisticsBean.getTotal()))
            return alarmStatisticsBean.getTotal() - getTotal();
        else if (getTotal() == null && alarmStatisticsBean.getTotal() != null)
            return 1;
        else if (getTotal() != null && alarmStatisticsBean.getTotal() == null)
            return -1;
        else
            return getId().compareTo(alarmStatisticsBean.getId());
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public static final Creator<AlarmStatisticsBean> CREATOR = new Creator<AlarmStatisticsBean>() {
        @Override
        public AlarmStatisticsBean createFromParcel(Parcel in) {
            return new AlarmStatisticsBean(in);
        }

        @Override
        public AlarmStatisticsBean[] newArray(int size) {
            return new AlarmStatisticsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the presence byte that the constructor's readByte check expects before the int.
        if (total == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(total);
        }
        parcel.writeString(id);
        parcel.writeString(name);
        // percentage is written last and read last in the Parcel constructor.
        parcel.writeFloat(percentage);
    }
}
