/*
 * Carries one channel's name, online status and main and sub stream rates, read from JSON through
 * the Gson names and passed between Android components as a Parcelable. The Parcel constructor
 * reads the four fields in exactly the order writeToParcel writes them, so adding a field means
 * changing both in step. getStatusString turns the numeric status into a localized label from the
 * application's resources.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

public class ChannelInfoBean implements Parcelable {

    @SerializedName("ChannelName")
    public String channelName;
    @SerializedName("Status")
    public int status;
    @SerializedName("MainRate")
    public String mainCodeRate;
    @SerializedName("SubRate")
    public String childCodeRate;

    public ChannelInfoBean() {
    }

    /**
     * Order here must match writeToParcel: name, status, main rate, sub rate; a mismatch shifts
     * every later read.
     */
    public ChannelInfoBean(Parcel in) {
        channelName = in.readString();
        status = in.readInt();
        mainCodeRate = in.readString();
        childCodeRate = in.readString();
    }

    /**
     * Used by Parcel readers to rebuild instances; newArray lets them allocate typed arrays.
     */
    public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
        @Override
        public ChannelInfoBean createFromParcel(Parcel in) {
            return new ChannelInfoBean(in);
        }

        @Override
        public ChannelInfoBean[] newArray(int size) {
            return new ChannelInfoBean[size];
        }
    };

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Status 1 gives the online string; every other value, including 0 and negatives, gives the
     * offline string. Needs MyApplication.instance to be set.
     */
    public String getStatusString() {
        if (getStatus() == 1) {//在线
            return MyApplication.instance.getResources().getString(R.string.device_channel_online);
        }
        return MyApplication.instance.getResources().getString(R.string.device_channel_offline);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMainCodeRate() {
        return mainCodeRate;
    }

    public void setMainCodeRate(String mainCodeRate) {
        this.mainCodeRate = mainCodeRate;
    }

    public String getChildCodeRate() {
        return childCodeRate;
    }

    public void setChildCodeRate(String childCodeRate) {
        this.childCodeRate = childCodeRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelName);
        dest.writeInt(status);
        dest.writeString(mainCodeRate);
        dest.writeString(childCodeRate);
    }
}
