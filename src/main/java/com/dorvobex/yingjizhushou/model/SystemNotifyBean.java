/*
 * Carries a system notification's title, message, level, model, advance-notice value and begin and
 * end times, filled by Gson and passed between components as a Parcel. The times arrive as
 * epoch-second strings, and UtcTimeToLocal rewrites them in place as formatted text. The fields
 * therefore hold numbers before that call and display text after it.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

public class SystemNotifyBean extends BaseBean implements Parcelable {

    public static final Parcelable.Creator<SystemNotifyBean> CREATOR = new Parcelable.Creator() {
        @Override
        public SystemNotifyBean createFromParcel(Parcel parcel) {
            return new SystemNotifyBean(parcel);
        }

        @Override
        public SystemNotifyBean[] newArray(int size) {
            return new SystemNotifyBean[size];
        }
    };
    public String beginTime;
    /**
     * Gson fills this field from the JSON key "crash", not from a key matching the field name.
     */
    @SerializedName("crash")
    public int IsAdvanceNotice;
    public String endTime;
    public int level;
    public String message;
    public int model;
    public String title;

    public SystemNotifyBean() {
    }

    /**
     * Reads in the order writeToParcel writes: model, level, the two times, the advance-notice
     * value, title, message.
     */
    public SystemNotifyBean(Parcel parcel) {
        this.model = parcel.readInt();
        this.level = parcel.readInt();
        this.beginTime = parcel.readString();
        this.endTime = parcel.readString();
        this.IsAdvanceNotice = parcel.readInt();
        this.title = parcel.readString();
        this.message = parcel.readString();
    }

    /**
     * Treats each time as whole seconds and multiplies by 1000 before formatting, so "1700000000"
     * becomes 1700000000000 ms. A null or non-numeric string makes Long.parseLong throw
     * NumberFormatException, and if beginTime fails, endTime is left untouched.
     */
    public void UtcTimeToLocal() {
        this.beginTime = AppUtils.formatDateTime(Long.parseLong(this.beginTime) * 1000L);
        this.endTime = AppUtils.formatDateTime(Long.parseLong(this.endTime) * 1000L);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMessage() {
        return this.message;
    }

    public int getModel() {
        return this.model;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must stay in step with the Parcel constructor's read order; the times are written in
     * whatever form they currently hold, raw or formatted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.model);
        parcel.writeInt(this.level);
        parcel.writeString(this.beginTime);
        parcel.writeString(this.endTime);
        parcel.writeInt(this.IsAdvanceNotice);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
    }
}
