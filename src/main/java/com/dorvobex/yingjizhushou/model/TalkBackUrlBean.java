/*
 * Holds a path together with a decryption key and IV as strings, read from JSON keys of the same
 * names and copied through a Parcel in the order path, IV, key. No no-argument constructor is
 * declared, so code cannot write new TalkBackUrlBean() without a Parcel.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TalkBackUrlBean extends BaseBean implements Parcelable {

    public static final Creator<TalkBackUrlBean> CREATOR = new Creator() {
        @Override
        public TalkBackUrlBean createFromParcel(Parcel parcel) {
            return new TalkBackUrlBean(parcel);
        }

        @Override
        public TalkBackUrlBean[] newArray(int size) {
            return new TalkBackUrlBean[size];
        }
    };
    @SerializedName("decryptIv")
    public String decryptIv;
    @SerializedName("decryptKey")
    public String decryptKey;
    @SerializedName("path")
    public String path;

    /**
     * Reads path, then IV, then key, matching writeToParcel. Because all three are strings,
     * swapping two reads would silently exchange the key and IV without any error.
     */
    public TalkBackUrlBean(Parcel parcel) {
        this.path = parcel.readString();
        this.decryptIv = parcel.readString();
        this.decryptKey = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDecryptIv() {
        return this.decryptIv;
    }

    public String getDecryptKey() {
        return this.decryptKey;
    }

    public String getPath() {
        return this.path;
    }

    public void setDecryptIv(String decryptIv) {
        this.decryptIv = decryptIv;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The write order path, decryptIv, decryptKey is the contract the Parcel constructor depends
     * on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeString(this.decryptIv);
        parcel.writeString(this.decryptKey);
    }
}
