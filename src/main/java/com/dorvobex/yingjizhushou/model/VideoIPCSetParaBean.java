/*
 * Holds one video channel's encoding settings as nullable Integer codes, and converts each code to
 * and from display text. JSON keys come from the @SerializedName names. Picture quality and
 * ability type convert through fixed app string resources. Resolution, encoder type, bitrate type,
 * bitrate, frame rate and stream type convert through maps from a VideoEcondeAbilityBean passed
 * into each call. The bitrate code can also carry a custom rate packed with its sign bit set. The
 * bean travels between Android components as a Parcel: the superclass state goes first, then each
 * code behind a presence byte.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class VideoIPCSetParaBean extends I8hResultBean implements Parcelable {

    @SerializedName("AbilityType")
    public Integer abilityType;
    public String channelName;
    public String iotId;
    /**
     * Holds the custom bitrate that bitRateToString shows when videoBitrate is -1 or 0. It is read
     * and written through getInBit and setInBit.
     */
    public int Bit;

    @SerializedName("PicQuality")
    public Integer picQuality;
    @SerializedName("VideoFrameRate")
    public Integer videoFrameRate;
    @SerializedName("IFrameInterval")
    public Integer iFrameInterval;
    @SerializedName("BitrateType")
    public Integer bitrateType;
    @SerializedName("VideoEncType")
    public Integer videoEncType;
    @SerializedName("VideoH264Profile")
    public Integer videoH264Profile;
    /**
     * Either a key of the ability's bitrate map, -1 or 0 to select Bit, or a value with bit 31 set
     * whose lower 31 bits are the rate.
     */
    @SerializedName("VideoBitrate")
    public Integer videoBitrate;
    @SerializedName("Resolution")
    public Integer resolution;
    @SerializedName("StreamType")
    public Integer streamType;

    public VideoIPCSetParaBean() {
    }


    /**
     * Every Integer code is set to 0, so the converters that unbox these codes do not throw
     * NullPointerException on a fresh bean. Bit stays 0.
     */
    public static VideoIPCSetParaBean defultVideoIPCSetParaBean(String iotId, String channelName, Integer abilityType) {
        VideoIPCSetParaBean videoIPCSetParaBean = new VideoIPCSetParaBean();
        videoIPCSetParaBean.setIotId(iotId);
        videoIPCSetParaBean.setChannelName(channelName);
        videoIPCSetParaBean.setAbilityType(abilityType);
        videoIPCSetParaBean.setPicQuality(0);
        videoIPCSetParaBean.setVideoFrameRate(0);
        videoIPCSetParaBean.setiFrameInterval(0);
        videoIPCSetParaBean.setBitrateType(0);
        videoIPCSetParaBean.setVideoEncType(0);
        videoIPCSetParaBean.setVideoH264Profile(0);
        videoIPCSetParaBean.setVideoBitrate(0);
        videoIPCSetParaBean.setResolution(0);
        videoIPCSetParaBean.setStreamType(0);
        return videoIPCSetParaBean;
    }

    /**
     * Returns 1 only when the text equals resource 2131755570; any other text, including that of
     * 2131755571, gives 0. A null argument gives 0, because equals is called on the resource
     * string.
     */
    public int abilityTypeToInt(String abilitystrr) {

        if (MyApplication.instance.getResources().getString(2131755570).equals(abilitystrr)) {
            return 1;
        }
        return 0;
    }

    public String abilityTypeToString() {
        String sstr = MyApplication.instance.getResources().getString(2131755571);

        // Unboxing makes a null abilityType throw NullPointerException here. Any value other than
        // 1 keeps the 2131755571 text.
        if (this.getAbilityType() == 1) {
            sstr = MyApplication.instance.getResources().getString(2131755570);
        }
        return sstr;
    }

    /**
     * Compares the text with six resources in turn and returns codes 0 to 5. Unmatched text also
     * returns 0, so it looks the same as the first entry. A null argument throws
     * NullPointerException, since equals is called on it.
     */
    public int picQualityToInt(String picQualitystr) {
        if (picQualitystr.equals(MyApplication.instance.getResources().getString(2131755449))) {
            return 0;
        } else if (picQualitystr.equals(MyApplication.instance.getResources().getString(2131755450))) {
            return 1;
        } else if (picQualitystr.equals(MyApplication.instance.getResources().getString(2131755451))) {
            return 2;

        } else if (picQualitystr.equals(MyApplication.instance.getResources().getString(2131755452))) {
            return 3;

        } else if (picQualitystr.equals(MyApplication.instance.getResources().getString(2131755453))) {
            return 4;
        } else if (picQualitystr.equals(MyApplication.instance.getResources().getString(2131755454))) {
            return 5;
        }
        return 0;
    }

    public String picQualityToString() {
        String sstr = "";
        // Switching on the Integer unboxes it, so a null picQuality throws NullPointerException.
        // Codes outside 0 to 5 give an empty string.
        switch (this.getPicQuality()) {
            case 0:
                sstr = MyApplication.instance.getResources().getString(2131755449);
                break;
            case 1:
                sstr = MyApplication.instance.getResources().getString(2131755450);
                break;
            case 2:
                sstr = MyApplication.instance.getResources().getString(2131755451);

                break;
            case 3:
                sstr = MyApplication.instance.getResources().getString(2131755452);

                break;
            case 4:
                sstr = MyApplication.instance.getResources().getString(2131755453);

                break;
            case 5:
                sstr = MyApplication.instance.getResources().getString(2131755454);
                break;
            default:
                sstr = "";
                break;
        }
        return sstr;
    }

    /**
     * Reverse lookup: it returns the key of the first entry, in the map's iteration order, whose
     * value equals the given text. No match gives 0, which looks the same as a real key 0. A null
     * bean or map is not caught here, unlike in resolutionToString.
     */
    public int resolutionToInt(String streamTypeStr, VideoEcondeAbilityBean videoEcondeAbilityBean) {
        for (Map.Entry<Integer, String> entry : videoEcondeAbilityBean.getResolutionMap().entrySet()) {
            if (streamTypeStr.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return 0;
    }

    public String resolutionToString(VideoEcondeAbilityBean videoEcondeAbilityBean) {
        try {

            // Only a NullPointerException, from a null bean or map, turns into an empty string. A
            // code that is absent from the map makes Map.get return null.
            return videoEcondeAbilityBean.getResolutionMap().get(this.getResolution());

        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Same reverse lookup as resolutionToInt, over the encoder-type map; no match gives 0.
     */
    public int videoEncTypeToInt(String videoEncTypeStr, VideoEcondeAbilityBean videoEcondeAbilityBean) {
        for (Map.Entry<Integer, String> entry : videoEcondeAbilityBean.getVideoEncTypeMap().entrySet()) {
            if (videoEncTypeStr.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return 0;
    }

    public String videoEncTypeToString(VideoEcondeAbilityBean videoEcondeAbilityBean) {
        try {

            return videoEcondeAbilityBean.getVideoEncTypeMap().get(this.getVideoEncType());

        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Same reverse lookup, over the bitrate-type map; no match gives 0.
     */
    public int bitTypeToInt(String bitTypeStr, VideoEcondeAbilityBean videoEcondeAbilityBean) {
        for (Map.Entry<Integer, String> entry : videoEcondeAbilityBean.getBitTypeMap().entrySet()) {
            if (bitTypeStr.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return 0;
    }

    public String bitTypeToString(VideoEcondeAbilityBean videoEcondeAbilityBean) {
        try {

            return videoEcondeAbilityBean.getBitTypeMap().get(this.getBitrateType());

        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * ANDing with 0x80000000 gives a negative int only when bit 31 is set, and masking with
     * 0x7fffffff keeps the lower 31 bits. Example: 0x80000400 (-2147482624) gives 1024, and -1
     * gives 2147483647. A non-negative value gives 0, and so does null, because the unboxing
     * NullPointerException is caught.
     */
    public int bitRateToInbit() {
        int inBit = 0;
        try {
            if ((this.getVideoBitrate() & 0x8000_0000) < 0) {
                inBit = (this.getVideoBitrate() & 0x7fff_ffff);
            }
        } catch (NullPointerException e) {
        }
        return inBit;
    }

    /**
     * An exact match returns its key. Otherwise, if the text contains resource 2131755129, the
     * method returns -1 at once, before any later entry is compared. An empty map returns 0
     * without testing for the resource.
     */
    public int bitRateToInt(String bitRateStr, VideoEcondeAbilityBean videoEcondeAbilityBean) {
        for (Map.Entry<Integer, String> entry : videoEcondeAbilityBean.getBitRateMap().entrySet()) {
            if (bitRateStr.equals(entry.getValue())) {
                return entry.getKey();
            } else {
                // a manually entered bit rate
                if (bitRateStr.contains(MyApplication.instance.getResources().getString(2131755129)))
                    return -1;
            }
        }
        return 0;
    }

    public String bitRateToString(VideoEcondeAbilityBean videoEcondeAbilityBean) {
        String videoBitrateString = "";
        try {
            // Both -1 and 0 select the separately stored Bit; for example, Bit 512 gives "512kbs".
            // Unboxing a null videoBitrate throws NullPointerException, which is caught below and
            // returns an empty string.
            if (this.getVideoBitrate() == -1 || this.getVideoBitrate() == 0) {
                videoBitrateString = this.getInBit() + "kbs";
            } else {
                // Map.get returns null for an absent code, and TextUtils.isEmpty treats null as
                // empty.
                videoBitrateString = videoEcondeAbilityBean.getBitRateMap().get(this.getVideoBitrate());
            }

            // Fallback for codes not in the map: when bit 31 is set, the lower 31 bits are shown,
            // so 0x80000400 gives "1024kbs". A positive code that is absent from the map is
            // returned as null.
            if (TextUtils.isEmpty(videoBitrateString)) {
                if ((this.getVideoBitrate() & 0x8000_0000) < 0) {
                    videoBitrateString = (this.getVideoBitrate() & 0x7fff_ffff) + "kbs";
                }
            }
            return videoBitrateString;
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Reverse lookup over the frame-rate map; no match gives 0.
     */
    public int frameRateToInt(String framerateStr, VideoEcondeAbilityBean videoEcondeAbilityBean) {
        for (Map.Entry<Integer, String> entry : videoEcondeAbilityBean.getFrameRateMap().entrySet()) {
            if (framerateStr.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return 0;
    }

    public String frameRateToString(VideoEcondeAbilityBean videoEcondeAbilityBean) {
        try {

            return videoEcondeAbilityBean.getFrameRateMap().get(this.getVideoFrameRate());

        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Reverse lookup over the map from getAVTypeMap; the key found is meant for streamType.
     */
    public int avTypeToInt(String avTypeStr, VideoEcondeAbilityBean videoEcondeAbilityBean) {
        for (Map.Entry<Integer, String> entry : videoEcondeAbilityBean.getAVTypeMap().entrySet()) {
            if (avTypeStr.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return 0;
    }

    public String avTypeToString(VideoEcondeAbilityBean videoEcondeAbilityBean) {
        try {

            // streamType is looked up in the AV-type map, with the same null handling as
            // resolutionToString.
            return videoEcondeAbilityBean.getAVTypeMap().get(this.getStreamType());

        } catch (NullPointerException e) {
            return "";
        }
    }

    public String iFrameIntervalToString() {
        String iFrameIntervalString = "";
        try {
            // String.valueOf picks the Object overload for an Integer. A null interval therefore
            // gives the text "null", not an empty string or an exception.
            iFrameIntervalString = String.valueOf(this.getiFrameInterval());

        } catch (Exception e) {
        }
        return iFrameIntervalString;
    }

    public Integer getAbilityType() {
        return abilityType;
    }

    public void setAbilityType(Integer abilityType) {
        this.abilityType = abilityType;
    }

    public Integer getPicQuality() {
        return picQuality;
    }

    public void setPicQuality(Integer picQuality) {
        this.picQuality = picQuality;
    }

    public Integer getVideoFrameRate() {
        return videoFrameRate;
    }

    public void setVideoFrameRate(Integer videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    public Integer getiFrameInterval() {
        return iFrameInterval;
    }

    public void setiFrameInterval(Integer iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public Integer getBitrateType() {
        return bitrateType;
    }

    public void setBitrateType(Integer bitrateType) {
        this.bitrateType = bitrateType;
    }

    public Integer getVideoEncType() {
        return videoEncType;
    }

    public void setVideoEncType(Integer videoEncType) {
        this.videoEncType = videoEncType;
    }

    public Integer getVideoH264Profile() {
        return videoH264Profile;
    }

    public void setVideoH264Profile(Integer videoH264Profile) {
        this.videoH264Profile = videoH264Profile;
    }

    public Integer getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(Integer videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public Integer getResolution() {
        return resolution;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public void setStreamType(Integer streamType) {
        this.streamType = streamType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    /**
     * getInBit and setInBit read and write the field named Bit.
     */
    public int getInBit() {
        return Bit;
    }

    public void setInBit(int inBit) {
        this.Bit = inBit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, matching super(in) in the Parcel constructor; reordering
        // either side breaks the read.
        super.writeToParcel(dest, flags);
        // Each nullable Integer is written as a 0 byte for null, or a 1 byte followed by the int,
        // so null survives the round trip. This field order must match the reads in the
        // constructor exactly.
        if (abilityType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(abilityType);
        }
        if (picQuality == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(picQuality);
        }
        if (videoFrameRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoFrameRate);
        }
        if (iFrameInterval == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(iFrameInterval);
        }
        if (bitrateType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bitrateType);
        }
        if (videoEncType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoEncType);
        }
        if (videoH264Profile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoH264Profile);
        }
        if (videoBitrate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoBitrate);
        }
        if (resolution == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resolution);
        }
        if (streamType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(streamType);
        }
    }

    /**
     * Reads the presence bytes and ints in exactly the order that writeToParcel wrote them.
     * channelName, iotId and Bit are not read and keep their defaults.
     */
    public VideoIPCSetParaBean(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            abilityType = null;
        } else {
            abilityType = in.readInt();
        }
        if (in.readByte() == 0) {
            picQuality = null;
        } else {
            picQuality = in.readInt();
        }
        if (in.readByte() == 0) {
            videoFrameRate = null;
        } else {
            videoFrameRate = in.readInt();
        }
        if (in.readByte() == 0) {
            iFrameInterval = null;
        } else {
            iFrameInterval = in.readInt();
        }
        if (in.readByte() == 0) {
            bitrateType = null;
        } else {
            bitrateType = in.readInt();
        }
        if (in.readByte() == 0) {
            videoEncType = null;
        } else {
            videoEncType = in.readInt();
        }
        if (in.readByte() == 0) {
            videoH264Profile = null;
        } else {
            videoH264Profile = in.readInt();
        }
        if (in.readByte() == 0) {
            videoBitrate = null;
        } else {
            videoBitrate = in.readInt();
        }
        if (in.readByte() == 0) {
            resolution = null;
        } else {
            resolution = in.readInt();
        }
        if (in.readByte() == 0) {
            streamType = null;
        } else {
            streamType = in.readInt();
        }
    }

    /**
     * Android uses this to rebuild beans from a Parcel. newArray returns an array filled with
     * nulls.
     */
    public static final Creator<VideoIPCSetParaBean> CREATOR = new Creator<VideoIPCSetParaBean>() {
        @Override
        public VideoIPCSetParaBean createFromParcel(Parcel in) {
            return new VideoIPCSetParaBean(in);
        }

        @Override
        public VideoIPCSetParaBean[] newArray(int size) {
            return new VideoIPCSetParaBean[size];
        }
    };
}
