/*
 * Holds one live ability entry from JSON: a description string plus RWMode and Value integers. It
 * is parcelled as string, int, int, in the same order in both directions.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveAbilityBean extends BaseBean implements Parcelable {


    @SerializedName("Describe")
    public String describe;

    /**
     * Because this is a primitive int, a key missing from the JSON leaves 0, and the parcel needs
     * no presence byte for it.
     */
    @SerializedName("RWMode")
    public int rWMode;

    @SerializedName("Value")
    public int value;


    /**
     * The read order describe, rWMode, value must match writeToParcel.
     */
    public LiveAbilityBean(Parcel in) {
        describe = in.readString();
        rWMode = in.readInt();
        value = in.readInt();
    }

    public static final Creator<LiveAbilityBean> CREATOR = new Creator<LiveAbilityBean>() {
        @Override
        public LiveAbilityBean createFromParcel(Parcel in) {
            return new LiveAbilityBean(in);
        }

        @Override
        public LiveAbilityBean[] newArray(int size) {
            return new LiveAbilityBean[size];
        }
    };

    public String getDescribe() {
        return describe;
    }

    public int getValue() {
        return value;
    }

    public int getrWMode() {
        return rWMode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setrWMode(int rWMode) {
        this.rWMode = rWMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(describe);
        dest.writeInt(rWMode);
        dest.writeInt(value);
    }

    /**
     * Starts with describe null and both ints at 0.
     */
    public LiveAbilityBean() {

    }
}
