/*
 * Holds one int result code and carries it through a Parcel as a single int, written and read at
 * the same position.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AliModelBean extends BaseBean implements Parcelable {

    public int ResultCode;

    public AliModelBean() {
    }

    public AliModelBean(Parcel in) {
        // Reads back the one int that writeToParcel writes. The no-argument constructor leaves the
        // code at 0.
        ResultCode = in.readInt();
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public static final Creator<AliModelBean> CREATOR = new Creator<AliModelBean>() {
        @Override
        public AliModelBean createFromParcel(Parcel in) {
            return new AliModelBean(in);
        }

        @Override
        public AliModelBean[] newArray(int size) {
            return new AliModelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ResultCode);
    }
}
