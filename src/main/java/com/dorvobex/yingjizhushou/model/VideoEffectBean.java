/*
 * Carries four image adjustment values read from JSON by Gson and passes them between components
 * as a Parcelable. Each Integer may be null, so the Parcel constructor and writeToParcel both use
 * a presence byte per field. The field order is brightness, contrast, saturation, hue, and nothing
 * from I8hResultBean is written or read.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoEffectBean extends I8hResultBean implements Parcelable {

    @SerializedName("Brightness")
    public Integer brightness;
    @SerializedName("Contrast")
    public Integer contrast;
    @SerializedName("Saturation")
    public Integer saturation;
    @SerializedName("Hue")
    public Integer hue;

    public VideoEffectBean(){}

    /**
     * A 0 byte means the field was null and no int follows; any other byte means the next int is
     * the value. Example: brightness 50 with the rest null is read as byte 1, int 50, then bytes
     * 0, 0, 0.
     */
    public VideoEffectBean(Parcel in) {
        if (in.readByte() == 0) {
            brightness = null;
        } else {
            brightness = in.readInt();
        }
        if (in.readByte() == 0) {
            contrast = null;
        } else {
            contrast = in.readInt();
        }
        if (in.readByte() == 0) {
            saturation = null;
        } else {
            saturation = in.readInt();
        }
        if (in.readByte() == 0) {
            hue = null;
        } else {
            hue = in.readInt();
        }
    }

    public static final Creator<VideoEffectBean> CREATOR = new Creator<VideoEffectBean>() {
        @Override
        public VideoEffectBean createFromParcel(Parcel in) {
            return new VideoEffectBean(in);
        }

        @Override
        public VideoEffectBean[] newArray(int size) {
            return new VideoEffectBean[size];
        }
    };

    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public Integer getContrast() {
        return contrast;
    }

    public void setContrast(Integer contrast) {
        this.contrast = contrast;
    }

    public Integer getSaturation() {
        return saturation;
    }

    public void setSaturation(Integer saturation) {
        this.saturation = saturation;
    }

    public Integer getHue() {
        return hue;
    }

    public void setHue(Integer hue) {
        this.hue = hue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The null checks keep writeInt from unboxing a null Integer; any change to this order needs
     * the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (brightness == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(brightness);
        }
        if (contrast == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(contrast);
        }
        if (saturation == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(saturation);
        }
        if (hue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(hue);
        }
    }
}
