/*
 * Wraps a list of evidence feedback from Gson, mapping JSON "total" to count and "evidenceList" to
 * forensicsList. It parcels as a 0/1 presence byte plus the int for count, then the typed list of
 * ForensicFeedBackBean, and reads them back in the same order.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpListFeedBackBean extends BaseBean implements Parcelable {
    /**
     * 反馈数量
     */
    @SerializedName("total")
    public Integer count;
    /**
     * 取证反馈列表
     */
    @SerializedName("evidenceList")
    public List<ForensicFeedBackBean> forensicsList;

    public HttpListFeedBackBean(Parcel in) {
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        // Each element is rebuilt through ForensicFeedBackBean.CREATOR in stored order, so records
        // sorted before parceling stay sorted, and their locally set time and address list travel
        // with them.
        forensicsList = in.createTypedArrayList(ForensicFeedBackBean.CREATOR);
    }

    public static final Creator<HttpListFeedBackBean> CREATOR = new Creator<HttpListFeedBackBean>() {
        @Override
        public HttpListFeedBackBean createFromParcel(Parcel in) {
            return new HttpListFeedBackBean(in);
        }

        @Override
        public HttpListFeedBackBean[] newArray(int size) {
            return new HttpListFeedBackBean[size];
        }
    };

    public Integer getCount() {
        return count;
    }

    public List<ForensicFeedBackBean> getForensicsList() {
        return forensicsList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setForensicsList(List<ForensicFeedBackBean> forensicsList) {
        this.forensicsList = forensicsList;
    }

    public HttpListFeedBackBean() {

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
        dest.writeTypedList(forensicsList);
    }
}
