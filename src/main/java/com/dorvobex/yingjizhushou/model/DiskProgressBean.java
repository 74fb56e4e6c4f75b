/*
 * Carries a disk number and that disk's progress value, read from JSON via Gson and passed between
 * Android components as a Parcelable. The parcel holds the superclass data first. Each nullable
 * Integer then follows as a presence byte (0 for null, 1 for set) and, only when set, the int, so
 * the constructor and writeToParcel must keep the same order.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiskProgressBean extends I8hResultBean implements Parcelable {


    /**
     * 磁盘号
     */
    @SerializedName("DiskNo")
    public Integer diskNo;
    /**
     * 磁盘进度
     */
    @SerializedName("DiskProgress")
    public Integer diskProgress;


    /**
     * super(in) has to run before the reads below because writeToParcel writes the superclass data
     * first; reordering would shift every following read.
     */
    public DiskProgressBean(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            diskNo = null;
        } else {
            diskNo = in.readInt();
        }
        if (in.readByte() == 0) {
            diskProgress = null;
        } else {
            diskProgress = in.readInt();
        }
    }


    public static final Creator<DiskProgressBean> CREATOR = new Creator<DiskProgressBean>() {
        @Override
        public DiskProgressBean createFromParcel(Parcel in) {
            return new DiskProgressBean(in);
        }

        @Override
        public DiskProgressBean[] newArray(int size) {
            return new DiskProgressBean[size];
        }
    };

    public DiskProgressBean() {

    }

    public Integer getDiskNo() {
        return diskNo;
    }

    public Integer getDiskProgress() {
        return diskProgress;
    }

    public void setDiskNo(Integer diskNo) {
        this.diskNo = diskNo;
    }

    public void setDiskProgress(Integer diskProgress) {
        this.diskProgress = diskProgress;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null field writes only the 0 byte, so a null survives the round trip instead of
        // turning into 0.
        if (diskNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(diskNo);
        }
        if (diskProgress == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(diskProgress);
        }
    }
}
