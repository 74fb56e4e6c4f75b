/*
 * Holds a server reply of system notices, a count and a list of notice entries, filled from the
 * JSON keys "count" and "noticeList" by Gson and passed between Android components as a Parcel.
 * The Parcel constructor must read in the order writeToParcel writes: a presence byte with an
 * optional int for the count, then the typed notice list.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统消息
 */
public class HttpSystemNotifyBean extends BaseBean implements Parcelable {

    @SerializedName("count")
    public Integer count;

    @SerializedName("noticeList")
    public List<SystemNotifyBean> noticeInfo;

    public HttpSystemNotifyBean(Parcel in) {
        // A 0 marker means no int follows and count stays null, so a missing count does not turn
        // into 0 after parcelling.
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        // Each element is rebuilt by SystemNotifyBean.CREATOR, and this must come after the count,
        // matching writeToParcel.
        noticeInfo = in.createTypedArrayList(SystemNotifyBean.CREATOR);
    }

    public static final Creator<HttpSystemNotifyBean> CREATOR = new Creator<HttpSystemNotifyBean>() {
        @Override
        public HttpSystemNotifyBean createFromParcel(Parcel in) {
            return new HttpSystemNotifyBean(in);
        }

        @Override
        public HttpSystemNotifyBean[] newArray(int size) {
            return new HttpSystemNotifyBean[size];
        }
    };

    public Integer getCount() {
        return count;
    }

    public List<SystemNotifyBean> getNoticeInfo() {
        return noticeInfo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNoticeInfo(List<SystemNotifyBean> noticeInfo) {
        this.noticeInfo = noticeInfo;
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
        dest.writeTypedList(noticeInfo);
    }
}
