/*
 * Carries alarm statistics from Gson: an overall total, per-day entries and per-sub-region
 * entries. setStatistics fills in each sub-region's percentage of the overall total, and sortList
 * orders the sub-regions by their own compareTo; callers must run these themselves. The parcel
 * holds the total with its presence byte, then the day list, then the region list.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class HttpAlarmResultBean extends BaseBean implements Parcelable {
    /**
     * 告警总数
     */
    @SerializedName("total")
    public Integer regionTotal;
    /**
     * 每天告警信息
     */
    @SerializedName("weeklyStatistics")
    public List<AlarmPolylineBean> daysTotal;
    /**
     * 各个告警区域告警信息
     */
    @SerializedName("subRegionStatistics")
    public List<AlarmStatisticsBean> alarmTotal;

    /**
     * 遍历所有分组，计算百分比
     */
    public void setStatistics() {
        if (alarmTotal != null) {
            for (AlarmStatisticsBean b : alarmTotal) {
                // Percentage is the entry total times 100 divided by regionTotal: 5 of 20 gives
                // 25.0, and 1 of 3 gives about 33.33. An overall total of 0 gives 0 for every
                // entry, and regionTotal must be set before this is called.
                b.setPercentage(regionTotal == 0 ? 0f : (float) (b.getTotal() * 100) / regionTotal);
            }
        }
    }

    public void sortList() {
        if (alarmTotal != null) {
            // Sorts alarmTotal in place; a null list is skipped.
            Collections.sort(alarmTotal);
        }
    }

    public HttpAlarmResultBean() {

    }

    /**
     * The day list is read before the region list to match writeToParcel.
     */
    public HttpAlarmResultBean(Parcel in) {
        if (in.readByte() == 0) {
            regionTotal = null;
        } else {
            regionTotal = in.readInt();
        }
        daysTotal = in.createTypedArrayList(AlarmPolylineBean.CREATOR);
        alarmTotal = in.createTypedArrayList(AlarmStatisticsBean.CREATOR);
    }

    public static final Creator<HttpAlarmResultBean> CREATOR = new Creator<HttpAlarmResultBean>() {
        @Override
        public HttpAlarmResultBean createFromParcel(Parcel in) {
            return new HttpAlarmResultBean(in);
        }

        @Override
        public HttpAlarmResultBean[] newArray(int size) {
            return new HttpAlarmResultBean[size];
        }
    };

    public List<AlarmStatisticsBean> getAlarmTotal() {
        return alarmTotal;
    }

    public List<AlarmPolylineBean> getDaysTotal() {
        return daysTotal;
    }

    public Integer getRegionTotal() {
        return regionTotal;
    }

    public void setAlarmTotal(List<AlarmStatisticsBean> alarmTotal) {
        this.alarmTotal = alarmTotal;
    }

    public void setDaysTotal(List<AlarmPolylineBean> daysTotal) {
        this.daysTotal = daysTotal;
    }

    public void setRegionTotal(Integer regionTotal) {
        this.regionTotal = regionTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (regionTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regionTotal);
        }
        dest.writeTypedList(daysTotal);
        dest.writeTypedList(alarmTotal);
    }

}
