/*
 * Holds one disk's number, status, capacity, free space and type, mapped from the reply through
 * Gson names, and turns the two sizes into colored text for display. Setting capacity or free
 * space through its setter rebuilds the matching SpannableString and stores it through a setter
 * that notifies bound views; fields filled directly, as Gson does, do not. Parceling writes the
 * parent class's fields first and then the five nullable Integers as presence byte plus value; the
 * two display strings are not parceled and must be rebuilt after unparceling.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**
 * 磁盘的一些参数
 */
public class DiskInfoBean extends I8hResultBean implements Parcelable {

    @SerializedName("HDNo")
    public Integer hdNo;
    @SerializedName("HdStatus")
    public Integer hdStatus;
    @SerializedName("Capacity")
    public Integer capacity;
    @SerializedName("FreeSpace")
    public Integer freeSpace;
    @SerializedName("HDType")
    public Integer hdType;

    /**
     * Derived display text, rebuilt by freeSpaceToStr and capacityToStr; not part of the parcel.
     */
    public SpannableString freeSpaceStr;
    public SpannableString capacityStr;
    /**
     * Always two decimals and at least one integer digit, e.g. 512 / 1024 gives "0.50". A helper,
     * not a reply field: transient keeps Gson from reading the formatter.
     */
    public transient DecimalFormat df = new DecimalFormat("#0.00");

    public DiskInfoBean() {
    }

    /**
     * super(in) must come first to consume the parent's fields before the five presence-byte
     * Integers, read in writeToParcel's order.
     */
    public DiskInfoBean(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            hdNo = null;
        } else {
            hdNo = in.readInt();
        }
        if (in.readByte() == 0) {
            hdStatus = null;
        } else {
            hdStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            capacity = null;
        } else {
            capacity = in.readInt();
        }
        if (in.readByte() == 0) {
            freeSpace = null;
        } else {
            freeSpace = in.readInt();
        }
        if (in.readByte() == 0) {
            hdType = null;
        } else {
            hdType = in.readInt();
        }
    }

    public static final Creator<DiskInfoBean> CREATOR = new Creator<DiskInfoBean>() {
        @Override
        public DiskInfoBean createFromParcel(Parcel in) {
            return new DiskInfoBean(in);
        }

        @Override
        public DiskInfoBean[] newArray(int size) {
            return new DiskInfoBean[size];
        }
    };

    public Integer getCapacity() {
        return capacity;
    }

    /**
     * Only capacityStr is refreshed here; freeSpaceStr also depends on capacity, so set capacity
     * before free space or call freeSpaceToStr again.
     */
    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
        capacityToStr();
    }

    public SpannableString getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(SpannableString capacityStr) {
        this.capacityStr = capacityStr;
        notifyPropertyChanged(38);
    }

    //只给数字部分上色
    public void capacityToStr() {
        int len;
        String str;
        if (capacity != null) {
            // Example: capacity 512 gives 0.5, formatted "0.50", text "0.50 GB" and len 4. A null
            // capacity shows "0 GB" with only the first character colored.
            double freeSpace = capacity / 1024.0;
            String num = df.format(freeSpace);
            str = num + " GB";
            len = num.length();
        } else {
            len = 1;
            str = "0 GB";
        }
        setCapacityStr(AppUtils.createColoredText(str, 0, len, R.color.monitor_list_txt_1));
    }

    public Integer getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(Integer freeSpace) {
        this.freeSpace = freeSpace;
        freeSpaceToStr();
    }

    public SpannableString getFreeSpaceStr() {
        return freeSpaceStr;
    }

    public void setFreeSpaceStr(SpannableString freeSpaceStr) {
        this.freeSpaceStr = freeSpaceStr;
        notifyPropertyChanged(85);
    }

    //显示已用容量，只给数字部分上色
    public void freeSpaceToStr() {
        int len;
        String str;
        if (freeSpace != null) {
            // Shows used space, capacity minus free. Example: capacity 2048, free 512 gives 1536 /
            // 1024 = 1.5, shown as "1.50 GB" with len 4. The local freeSpace shadows the field, so
            // this.freeSpace is needed to read the field.
            double freeSpace = (capacity - this.freeSpace) / 1024.0;
            String num = df.format(freeSpace);
            str = num + " GB";
            len = num.length();
        } else {
            // A null free space shows "0 GB" without looking at capacity.
            len = 1;
            str = "0 GB";
        }
        setFreeSpaceStr(AppUtils.createColoredText(str, 0, len, R.color.monitor_list_txt_1));
    }

    public String statusToString() {
        // The null check comes before the comparison so an absent status falls to the sleep label
        // instead of unboxing; only 1 gives the normal label.
        if (hdStatus != null && hdStatus == 1) {
            return MyApplication.instance.getResources().getString(R.string.device_disk_status_normal);
        }
        return MyApplication.instance.getResources().getString(R.string.device_disk_status_sleep);
    }


    public Integer getNo() {
        return hdNo;
    }

    public Integer getType() {
        return hdType;
    }

    public Integer getHdStatus() {
        return hdStatus;
    }

    public void setHdStatus(Integer hdStatus) {
        this.hdStatus = hdStatus;
    }

    public void sethDNo(Integer hdNo) {
        this.hdNo = hdNo;
    }

    public void sethDType(Integer hdType) {
        this.hdType = hdType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same layout the Parcel constructor reads: parent fields, then hdNo, hdStatus, capacity,
        // freeSpace, hdType, each as byte 0 for null or byte 1 plus the int.
        super.writeToParcel(dest, flags);
        if (hdNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hdNo);
        }
        if (hdStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hdStatus);
        }
        if (capacity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(capacity);
        }
        if (freeSpace == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeSpace);
        }
        if (hdType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hdType);
        }
    }
}
