/*
 * Describes a child device held in a DeviceInfoBean's child list, adding a nullable channel number
 * to the inherited device fields. It is parceled after the parent's fields, with a presence byte
 * guarding the channel, and compareTo orders children by channel so the parent's childListSort can
 * sort its list.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 子设备：从设备
 */
public class ChildDeviceInfo extends DeviceInfoBean implements Parcelable, Comparable<ChildDeviceInfo> {

    @SerializedName("channel")
    public Integer channel;


    public ChildDeviceInfo() {
    }

    public ChildDeviceInfo(Parcel in) {
        // The inherited fields come first, then a byte flags whether channel is present. 0 means
        // null; otherwise an int follows, as writeToParcel writes it.
        super(in);
        if (in.readByte() == 0) {
            channel = null;
        } else {
            channel = in.readInt();
        }
    }

    public static final Creator<ChildDeviceInfo> CREATOR = new Creator<ChildDeviceInfo>() {
        @Override
        public ChildDeviceInfo createFromParcel(Parcel in) {
            return new ChildDeviceInfo(in);
        }

        @Override
        public ChildDeviceInfo[] newArray(int size) {
            return new ChildDeviceInfo[size];
        }
    };

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, matching super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        if (channel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(channel);
        }
    }


    //按通道号倒序
    @Override
    public int compareTo(ChildDeviceInfo childDeviceInfo) {
        // A null argument compares as equal.
        if (childDeviceInfo == null) {
            return 0;
        }
        // Example: this on channel 3, other on channel 5 gives 5 - 3 = 2, so this sorts after;
        // higher channels come first.
        return childDeviceInfo.getChannel() - getChannel();
    }
}
