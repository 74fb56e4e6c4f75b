package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;

/**
 * Base of the device-reply beans: result is null on success, otherwise the device's error code
 * (-100 when the reply could not be parsed). Subclasses write this first to a Parcel.
 */
public class I8hResultBean extends BaseBean {

    public Integer result;

    public I8hResultBean() {
    }

    public I8hResultBean(Parcel in) {
        if (in.readByte() == 0) {
            result = null;
        } else {
            result = in.readInt();
        }
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(result);
        }
    }
}
