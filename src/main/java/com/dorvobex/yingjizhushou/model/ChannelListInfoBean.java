/*
 * Holds a result code and a list of per-channel status entries and moves them through a Parcel.
 * The list travels with writeList and readList, which store each ChannelStatusBean as a serialized
 * value because the nested class is Serializable rather than Parcelable. The read side rebuilds
 * the result code first and then the list, mirroring writeToParcel.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChannelListInfoBean implements Parcelable {

    public int ResultCode;
    public List<ChannelStatusBean> ChannelStatus;

    public ChannelListInfoBean(Parcel in) {
        ResultCode = in.readInt();
        // readList appends into an existing list, so one is created first; a null list written by
        // writeList comes back as this empty list.
        ChannelStatus = new ArrayList<>();
        // The nested class's loader is passed so the deserialized entries resolve to
        // ChannelStatusBean.
        in.readList(ChannelStatus, ChannelStatusBean.class.getClassLoader());
    }

    public ChannelListInfoBean() {
    }

    public static final Creator<ChannelListInfoBean> CREATOR = new Creator<ChannelListInfoBean>() {
        @Override
        public ChannelListInfoBean createFromParcel(Parcel in) {
            return new ChannelListInfoBean(in);
        }

        @Override
        public ChannelListInfoBean[] newArray(int size) {
            return new ChannelListInfoBean[size];
        }
    };

    public List<ChannelStatusBean> getChannelStatus() {
        return ChannelStatus;
    }

    public void setChannelStatus(List<ChannelStatusBean> channelStatus) {
        ChannelStatus = channelStatus;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ResultCode);
        dest.writeList(ChannelStatus);
    }

    /**
     * Plain entry for one channel: number, name, status and both rates; Serializable so writeList
     * can store it by value.
     */
    public static class ChannelStatusBean implements java.io.Serializable {

        public int Channel;
        public String ChannelName;
        public int Status;
        public String MainRate;
        public String SubRate;

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getMainRate() {
            return MainRate;
        }

        public void setMainRate(String MainRate) {
            this.MainRate = MainRate;
        }

        public String getSubRate() {
            return SubRate;
        }

        public void setSubRate(String SubRate) {
            this.SubRate = SubRate;
        }
    }
}
