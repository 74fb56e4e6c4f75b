/*
 * Wraps a single media playback path, read from the JSON key "path" and parcelled as one string.
 * The Parcel constructor and writeToParcel mirror each other.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaPlayURLBean extends BaseBean implements Parcelable {

    @SerializedName("path")
    public String path;

    public MediaPlayURLBean(Parcel in) {
        // A null path written by writeString comes back as null.
        path = in.readString();
    }

    public static final Creator<MediaPlayURLBean> CREATOR = new Creator<MediaPlayURLBean>() {
        @Override
        public MediaPlayURLBean createFromParcel(Parcel in) {
            return new MediaPlayURLBean(in);
        }

        @Override
        public MediaPlayURLBean[] newArray(int size) {
            return new MediaPlayURLBean[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    /**
     * Leaves path null until a setter or Gson fills it.
     */
    public MediaPlayURLBean() {

    }
}
