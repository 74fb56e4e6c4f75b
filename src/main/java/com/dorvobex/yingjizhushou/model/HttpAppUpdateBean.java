/*
 * Bundles a system notification and app version information returned together from Gson, and
 * parcels them in that order. The two members use different parcel calls, so each read must pair
 * with its write: readParcelable with writeParcelable and readValue with writeValue.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HttpAppUpdateBean extends BaseBean implements Parcelable {

    /**
     * 消息推送
     */
    @SerializedName("notifyInfo")
    public SystemNotifyBean notifyInfo;
    /**
     * 版本信息
     */
    @SerializedName("versionInfo")
    public VersionInfoBean versionInfo;

    public HttpAppUpdateBean() {

    }

    public HttpAppUpdateBean(Parcel in) {
        notifyInfo = in.readParcelable(SystemNotifyBean.class.getClassLoader());
        // readValue first reads the type tag that writeValue stored, then the object, so this cast
        // relies on writeToParcel having written a VersionInfoBean or null.
        versionInfo = (VersionInfoBean) in.readValue(VersionInfoBean.class.getClassLoader());
    }

    public static final Creator<HttpAppUpdateBean> CREATOR = new Creator<HttpAppUpdateBean>() {
        @Override
        public HttpAppUpdateBean createFromParcel(Parcel in) {
            return new HttpAppUpdateBean(in);
        }

        @Override
        public HttpAppUpdateBean[] newArray(int size) {
            return new HttpAppUpdateBean[size];
        }
    };

    public SystemNotifyBean getNotifyInfo() {
        return notifyInfo;
    }

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }

    public void setNotifyInfo(SystemNotifyBean notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    public void setVersionInfo(VersionInfoBean versionInfo) {
        this.versionInfo = versionInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notifyInfo, flags);
        dest.writeValue(versionInfo);
    }
}
