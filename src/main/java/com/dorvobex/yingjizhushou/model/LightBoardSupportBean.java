/*
 * Describes which lights a board supports: a nullable SupportTWDR integer and a list of supported
 * light names, parsed by Gson. Both parcel directions handle the I8hResultBean superclass data
 * first, then the integer with its presence byte, then the string list.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 灯板支持 信息
 */
public class LightBoardSupportBean extends I8hResultBean implements Parcelable {

    @SerializedName("SupportTWDR")
    public Integer supportTWDR;

    @SerializedName("SupportLights")
    public List<String> supportLights;

    public LightBoardSupportBean() {
    }

    public LightBoardSupportBean(Parcel in) {
        // Superclass fields come first, mirroring super.writeToParcel in writeToParcel.
        super(in);
        if (in.readByte() == 0) {
            supportTWDR = null;
        } else {
            supportTWDR = in.readInt();
        }
        // A list that was null when written with writeStringList is read back as null, and any
        // other list is rebuilt as a new ArrayList of strings.
        supportLights = in.createStringArrayList();
    }

    public static final Creator<LightBoardSupportBean> CREATOR = new Creator<LightBoardSupportBean>() {
        @Override
        public LightBoardSupportBean createFromParcel(Parcel in) {
            return new LightBoardSupportBean(in);
        }

        @Override
        public LightBoardSupportBean[] newArray(int size) {
            return new LightBoardSupportBean[size];
        }
    };

    public List<String> getSupportLights() {
        return supportLights;
    }

    public Integer getSupportTWDR() {
        return supportTWDR;
    }

    public void setSupportLights(List<String> supportLights) {
        this.supportLights = supportLights;
    }

    public void setSupportTWDR(Integer supportTWDR) {
        this.supportTWDR = supportTWDR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (supportTWDR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(supportTWDR);
        }
        // Written last, so the Parcel constructor reads it after the SupportTWDR marker and its
        // optional value.
        dest.writeStringList(supportLights);
    }
}
