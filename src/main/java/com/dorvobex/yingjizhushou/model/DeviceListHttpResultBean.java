/*
 * Wraps a device list reply: an optional total and the list of DeviceInfoBean entries, mapped
 * through Gson names and carried in a Parcel. total travels as a presence byte then the int, and
 * the list as typed entries rebuilt with DeviceInfoBean.CREATOR, in that order on both sides.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 设备列表结果，包含总数和列表
 */

public class DeviceListHttpResultBean implements Parcelable {
    @SerializedName("total")
    public Integer total;
    @SerializedName("deviceList")
    public List<DeviceInfoBean> deviceList;

    public DeviceListHttpResultBean(Parcel in) {
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
        // A list written as null comes back null here; each entry is built as a plain
        // DeviceInfoBean.
        deviceList = in.createTypedArrayList(DeviceInfoBean.CREATOR);
    }

    public DeviceListHttpResultBean() {
    }

    public static final Creator<DeviceListHttpResultBean> CREATOR = new Creator<DeviceListHttpResultBean>() {
        @Override
        public DeviceListHttpResultBean createFromParcel(Parcel in) {
            return new DeviceListHttpResultBean(in);
        }

        @Override
        public DeviceListHttpResultBean[] newArray(int size) {
            return new DeviceListHttpResultBean[size];
        }
    };

    public List<DeviceInfoBean> getDeviceList() {
        return deviceList;
    }

    public Integer getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 0 alone marks a null total, which the constructor maps back to null rather than 0.
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(total);
        }
        dest.writeTypedList(deviceList);
    }


}
