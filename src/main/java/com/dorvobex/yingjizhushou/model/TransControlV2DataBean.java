/*
 * Holds three ints, Type, Dev and Ch, plus an arbitrary JSON element Data; with Gson's default
 * naming the JSON keys are these field names. Only the three ints go through the Parcelable path,
 * written and read in the same order.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;

public class TransControlV2DataBean implements Parcelable {
    public static final Creator<TransControlV2DataBean> CREATOR = new Creator<TransControlV2DataBean>() {
        @Override
        public TransControlV2DataBean createFromParcel(Parcel source) {
            return new TransControlV2DataBean(source);
        }

        @Override
        public TransControlV2DataBean[] newArray(int size) {
            return new TransControlV2DataBean[size];
        }
    };

    public int Type;
    public int Dev;
    public int Ch;
    // not written to the parcel
    public JsonElement Data;

    public TransControlV2DataBean() {
    }

    /**
     * Reads Type, Dev and Ch in the order writeToParcel writes them; a change on one side needs
     * the same change on the other.
     */
    public TransControlV2DataBean(Parcel in) {
        this.Type = in.readInt();
        this.Dev = in.readInt();
        this.Ch = in.readInt();
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getDev() {
        return Dev;
    }

    public void setDev(int dev) {
        Dev = dev;
    }

    public int getCh() {
        return Ch;
    }

    public void setCh(int ch) {
        Ch = ch;
    }

    public JsonElement getData() {
        return Data;
    }

    public void setData(JsonElement data) {
        Data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Type);
        dest.writeInt(this.Dev);
        dest.writeInt(this.Ch);
    }
}
