/*
 * Holds a media filter: start and stop times, each kept both as a display string and as a long,
 * plus a device name. The three string setters raise data-binding notifications so bound views
 * update, while the long setters notify nothing. creatMediaFileFilterBean builds a field-by-field
 * copy, and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFileFilterBean extends BaseBean implements Parcelable {
    /**
     * The string and long forms of each time are set separately, and nothing in this class keeps
     * them in step.
     */
    public String startTime;
    public long startTimeInt;

    public String stopTime;
    public long stopTimeInt;

    public String filterDeviceName;

    public MediaFileFilterBean(Parcel in) {
        startTime = in.readString();
        startTimeInt = in.readLong();
        stopTime = in.readString();
        stopTimeInt = in.readLong();
        filterDeviceName = in.readString();
    }

    public MediaFileFilterBean() {

    }

    /**
     * The copy is made through the setters, so the string setters also fire their notifications on
     * the new object. The strings themselves are shared references.
     */
    public MediaFileFilterBean creatMediaFileFilterBean() {
        MediaFileFilterBean mediaFileFilterBean = new MediaFileFilterBean();
        mediaFileFilterBean.setStopTimeInt(getStopTimeInt());
        mediaFileFilterBean.setStartTimeInt(getStartTimeInt());
        mediaFileFilterBean.setStopTime(getStopTime());
        mediaFileFilterBean.setStartTime(getStartTime());
        mediaFileFilterBean.setFilterDeviceName(getFilterDeviceName());
        return mediaFileFilterBean;
    }

    public static final Creator<MediaFileFilterBean> CREATOR = new Creator<MediaFileFilterBean>() {
        @Override
        public MediaFileFilterBean createFromParcel(Parcel in) {
            return new MediaFileFilterBean(in);
        }

        @Override
        public MediaFileFilterBean[] newArray(int size) {
            return new MediaFileFilterBean[size];
        }
    };

    public String getFilterDeviceName() {
        return filterDeviceName;
    }

    public void setFilterDeviceName(String filterDeviceName) {
        this.filterDeviceName = filterDeviceName;
        notifyPropertyChanged(100);
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeInt() {
        return startTimeInt;
    }

    public String getStopTime() {
        return stopTime;
    }

    public long getStopTimeInt() {
        return stopTimeInt;
    }

    /**
     * Each string setter stores its value first and then raises its own binding id, so observers
     * read the new value.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(41);
    }

    public void setStartTimeInt(long startTimeInt) {
        this.startTimeInt = startTimeInt;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
        notifyPropertyChanged(117);
    }

    /**
     * Unlike setStopTime, this setter raises no notification.
     */
    public void setStopTimeInt(long stopTimeInt) {
        this.stopTimeInt = stopTimeInt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay startTime, startTimeInt, stopTime, stopTimeInt,
        // filterDeviceName, matching the Parcel constructor.
        dest.writeString(startTime);
        dest.writeLong(startTimeInt);
        dest.writeString(stopTime);
        dest.writeLong(stopTimeInt);
        dest.writeString(filterDeviceName);
    }
}
