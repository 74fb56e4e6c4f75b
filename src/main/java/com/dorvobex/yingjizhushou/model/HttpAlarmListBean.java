/*
 * Wraps a list of alarm results from Gson, storing the JSON "total" count and "alarmList" entries
 * under the field names count and deviceList. It parcels as a presence byte plus the int for
 * count, then the typed list of AlarmBean.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpAlarmListBean extends BaseBean implements Parcelable {
    /**
     * 告警数量
     */
    @SerializedName("total")
    public Integer count;
    /**
     * 告警信息列表
     */
    @SerializedName("alarmList")
    public List<AlarmBean> deviceList;


    public HttpAlarmListBean() {

    }

    /**
     * Reads the count marker and value before the list, mirroring writeToParcel. The list is
     * rebuilt through AlarmBean.CREATOR, so AlarmBean must read itself in the order it writes.
     */
    public HttpAlarmListBean(Parcel in) {
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        deviceList = in.createTypedArrayList(AlarmBean.CREATOR);
    }

    public static final Creator<HttpAlarmListBean> CREATOR = new Creator<HttpAlarmListBean>() {
        @Override
        public HttpAlarmListBean createFromParcel(Parcel in) {
            return new HttpAlarmListBean(in);
        }

        @Override
        public HttpAlarmListBean[] newArray(int size) {
            return new HttpAlarmListBean[size];
        }
    };

    public Integer getCount() {
        return count;
    }

    public List<AlarmBean> getDeviceList() {
        return deviceList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDeviceList(List<AlarmBean> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
        // A null list is written so that createTypedArrayList returns null again on read.
        dest.writeTypedList(deviceList);
    }
}
