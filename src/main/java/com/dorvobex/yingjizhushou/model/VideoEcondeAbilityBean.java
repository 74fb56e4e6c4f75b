/*
 * Turns a video encoding ability description into maps from option key to display label. The raw
 * option lists arrive as JSON text in the string fields, set either by Gson or by initJSONObject.
 * initMap then parses each string into its map, and addCustomBitRate can afterwards append a
 * custom range entry to the bitrate map. The string fields and the min and max bitrate are
 * parcelled after the superclass data, but the maps are not, so initMap has to run again after
 * unparcelling. A few labels are replaced by app string resources.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoEcondeAbilityBean extends I8hResultBean implements Parcelable {

    @SerializedName("BaudRate")
    public String AVType;
    @SerializedName("BitrateType")
    public String BitType;
    @SerializedName("FrameRate")
    public String FrameRate;
    @SerializedName("Bitrate")
    public String BitRate;
    @SerializedName("Resolution")
    public String Resolution;
    @SerializedName("VideoEncType")
    public String VideoEncType;

    /**
     * Built by initMap and null until then, except where a getter falls back to default labels.
     */
    public Map<Integer, String> AVTypeMap;
    public Map<Integer, String> BitTypeMap;
    public Map<Integer, String> FrameRateMap;
    public Map<Integer, String> BitRateMap;
    public Map<Integer, String> ResolutionMap;

    /**
     * Set by addCustomBitRate or addCustomBitRate2 and carried across a Parcel, unlike the maps.
     */
    public String minBitRate;// custom bitrate
    public String maxBitRate;// custom bitrate
    /**
     * Takes the first and last BitRateMap values in iteration order, which follows the JSON order
     * because initBitRateMap builds a LinkedHashMap. It stores the custom bitrate label followed
     * by min-max under key -1. Example: values 512, 1024, 8192 give minBitRate 512, maxBitRate
     * 8192 and the label text followed by 512-8192. With a single entry, index 0 takes the first
     * branch, so maxBitRate stays empty.
     */
    public void addCustomBitRate() {
        if (BitRateMap == null) {
            return;
        }
        String selfDefine = MyApplication.instance.getString(R.string.custom_bitrate);

        minBitRate = "";
        maxBitRate = "";
        int index = 0;
        Set<Map.Entry<Integer, String>> entrySet = BitRateMap.entrySet();
        for (Map.Entry<Integer, String> entry : entrySet) {
            if (index == 0) {
                minBitRate = entry.getValue();
            } else if (index == BitRateMap.size() - 1) {
                maxBitRate = entry.getValue();
            }
            index++;
        }
        String selfDefineNumber = new StringBuilder(selfDefine)
                .append(minBitRate)
                .append("-")
                .append(maxBitRate)
                .toString();
        BitRateMap.put(-1, selfDefineNumber); // key -1 holds the custom range entry
    }
    /**
     * Recovers the range from the entry under key 0 by removing the custom bitrate label and both
     * parentheses, then splitting at the hyphen. Example: once the label text is gone, (256-8192)
     * becomes 256-8192, giving minBitRate 256 and maxBitRate 8192. It expects that entry to exist
     * and to contain a hyphen.
     */
    public void addCustomBitRate2() {
        if (BitRateMap == null) {
            return;
        }
        String selfDefine = MyApplication.instance.getString(R.string.custom_bitrate);

        minBitRate = "";
        maxBitRate = "";
        String s1 = BitRateMap.get(0);
        String s2 = s1.replace(selfDefine, "");
                String s3 = s2.replace("(", "");
                        String s4 = s3.replace(")", "");

        String[] split = s4.split("-");
                minBitRate = split[0];
        maxBitRate = split[1];

    }
    public Map<Integer, String> VideoEncTypeMap;

    /**
     * Expects a JSON array of pairs, each inner array holding the label at index 0 and the integer
     * key at index 1. A null AVType gives the two default entries instead, and a parse error keeps
     * only the pairs added before it.
     */
    private void initAVTypeMap(String avTypeStr) {
        AVTypeMap =  new HashMap<>();
        if (AVType == null) {
            AVTypeMap = creatAVTypeMap();
            return;
        }
        try {
            JSONArray newArray = new JSONArray(avTypeStr);
            for (int i = 0; i < newArray.length(); i++) {
                JSONArray object = (JSONArray) newArray.get(i);
                AVTypeMap.put(object.getInt(1), object.getString(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback labels keyed 0 and 1, used when no BaudRate data was given; each call returns a new
     * map.
     */
    public Map<Integer, String> creatAVTypeMap() {
        Map<Integer, String> AVTypeMap = new HashMap<>();
        AVTypeMap.put(0,MyApplication.instance.getResources().getString(R.string.resolution_video_720p));
        AVTypeMap.put(1,MyApplication.instance.getResources().getString(R.string.resolution_video_360p));
        return AVTypeMap;
    }

    /**
     * Uses the same pair format as initAVTypeMap, with creatBitTypeMap as the fallback when
     * BitType is null.
     */
    private void initBitTypeMap(String bitTypeStr) {
        BitTypeMap =  new HashMap<>();
        if (BitType == null) {
            BitTypeMap = creatBitTypeMap();
            return;
        }
        try {
            JSONArray newArray = new JSONArray(bitTypeStr);
            for (int i = 0; i < newArray.length(); i++) {
                JSONArray object = (JSONArray) newArray.get(i);
                BitTypeMap.put(object.getInt(1), object.getString(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Map<Integer, String> creatBitTypeMap() {
                Map<Integer, String> BitTypeMap = new HashMap<>();
        BitTypeMap.put(1,MyApplication.instance.getResources().getString(R.string.vbr));
        BitTypeMap.put(0,MyApplication.instance.getResources().getString(R.string.cbr));
        return BitTypeMap;
    }

    /**
     * A LinkedHashMap keeps frame rates in JSON order, and the exact label FULL is replaced by the
     * localized full string. A null FrameRate leaves an empty map rather than defaults.
     */
    private void initFrameRateMap(String frameRateStr) {
        FrameRateMap =  new LinkedHashMap<>();
        if (FrameRate == null) {
            return;
        }
        try {
            JSONArray newArray = new JSONArray(frameRateStr);
            for (int i = 0; i < newArray.length(); i++) {
                JSONArray object = (JSONArray) newArray.get(i);
                if ("FULL".equals(object.getString(0))) {
                    FrameRateMap.put(object.getInt(1), MyApplication.instance.getResources().getString(R.string.full));
                } else {
                    FrameRateMap.put(object.getInt(1), object.getString(0));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A LinkedHashMap keeps JSON order, which addCustomBitRate relies on to find the first and
     * last entries. A label containing self-define in any letter case is lowercased as a whole,
     * and that phrase is replaced by the custom resolution string. For example,
     * SELF-DEFINE(32-4096) becomes that string followed by (32-4096).
     */
    private void initBitRateMap(String bitRateStr) {
        BitRateMap =  new LinkedHashMap<>();
        if (BitRate == null) {
            return;
        }
        try {
            JSONArray newArray = new JSONArray(bitRateStr);
            for (int i = 0; i < newArray.length(); i++) {
                JSONArray object = (JSONArray) newArray.get(i);
                if (!TextUtils.isEmpty(object.getString(0))
                        && object.getString(0)
                        .toLowerCase()
                        .contains("self-Define".toLowerCase())) {
                    String lowerCase = object
                            .getString(0)
                            .toLowerCase();
                    String replace = lowerCase
                            .replace("self-Define".toLowerCase(),
                                    MyApplication.instance.getResources().getString(R.string.resolution_custom));
                    BitRateMap.put(object.getInt(1), replace);
                } else {
                    BitRateMap.put(object.getInt(1), object.getString(0));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initResolutionMap(String resolutionStr) {
        ResolutionMap =  new HashMap<>();
        if (Resolution == null) {
            return;
        }
        try {
            JSONArray newArray = new JSONArray(resolutionStr);
            for (int i = 0; i < newArray.length(); i++) {
                JSONArray object = (JSONArray) newArray.get(i);
                ResolutionMap.put(object.getInt(1), object.getString(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries labelled exactly MJPEG are dropped, so their keys never appear in the map.
     */
    private void initVideoEncTypeMap(String videoEncTypeStr) {
        VideoEncTypeMap =  new HashMap<>();
        if (VideoEncType == null) {
            return;
        }
        try {
            JSONArray newArray = new JSONArray(videoEncTypeStr);
            for (int i = 0; i < newArray.length(); i++) {
                JSONArray object = (JSONArray) newArray.get(i);
                if (!object.getString(0).equals("MJPEG")) {
                    VideoEncTypeMap.put(object.getInt(1), object.getString(0));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public VideoEcondeAbilityBean(){}

    /**
     * Reads the superclass data first, then the eight strings in writeToParcel order.
     */
    public VideoEcondeAbilityBean(Parcel in) {
        super(in);
        AVType = in.readString();
        FrameRate = in.readString();
        BitType = in.readString();
        BitRate = in.readString();
        Resolution = in.readString();
        VideoEncType = in.readString();
        minBitRate = in.readString();
        maxBitRate = in.readString();
    }

    /**
     * Copies the value of each present key as text; for a JSON array value, getString returns its
     * JSON form, which the init map methods later parse. Absent keys leave the current field
     * unchanged.
     */
    public void initJSONObject(JSONObject result) {
        if (result.has("BaudRate")) {
            try {
                AVType = result.getString("BaudRate");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result.has("FrameRate")) {
            try {
                FrameRate = result.getString("FrameRate");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result.has("BitrateType")) {
            try {
                BitType = result.getString("BitrateType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result.has("Bitrate")) {
            try {
                BitRate = result.getString("Bitrate");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result.has("Resolution")) {
            try {
                Resolution = result.getString("Resolution");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result.has("VideoEncType")) {
            try {
                VideoEncType = result.getString("VideoEncType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Call after the string fields are set. Each call replaces all six maps, so a custom bitrate
     * entry added earlier is lost and addCustomBitRate has to run again.
     */
    public void initMap() {
        initAVTypeMap(AVType);
        initFrameRateMap(FrameRate);
        initBitTypeMap(BitType);
        initBitRateMap(BitRate);
        initResolutionMap(Resolution);
        initVideoEncTypeMap(VideoEncType);
    }


    /**
     * Falls back to the default labels when initMap has not run; getBitTypeMap does the same,
     * while the other map getters return null in that case.
     */
    public Map<Integer, String> getAVTypeMap() {
        if (AVTypeMap == null) {
            AVTypeMap = creatAVTypeMap();
        }
        return AVTypeMap;
    }

    public Map<Integer, String> getBitRateMap() {
        return BitRateMap;
    }

    public Map<Integer, String> getBitTypeMap() {
        if (BitTypeMap == null) {
            BitTypeMap = creatBitTypeMap();
        }
        return BitTypeMap;
    }

    public Map<Integer, String> getFrameRateMap() {
        return FrameRateMap;
    }

    public Map<Integer, String> getResolutionMap() {
        return ResolutionMap;
    }

    public Map<Integer, String> getVideoEncTypeMap() {
        return VideoEncTypeMap;
    }

    public String getMinBitRate() {
        return minBitRate;
    }

    public void setMinBitRate(String minBitRate) {
        this.minBitRate = minBitRate;
    }

    public String getMaxBitRate() {
        return maxBitRate;
    }

    public void setMaxBitRate(String maxBitRate) {
        this.maxBitRate = maxBitRate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass data goes first, matching the Parcel constructor, and the six maps are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(AVType);
        parcel.writeString(FrameRate);
        parcel.writeString(BitType);
        parcel.writeString(BitRate);
        parcel.writeString(Resolution);
        parcel.writeString(VideoEncType);
        parcel.writeString(minBitRate);
        parcel.writeString(maxBitRate);
    }

        public static final Creator<VideoEcondeAbilityBean> CREATOR = new Creator<VideoEcondeAbilityBean>() {
            @Override
            public VideoEcondeAbilityBean createFromParcel(Parcel in) {
                return new VideoEcondeAbilityBean(in);
            }

            @Override
            public VideoEcondeAbilityBean[] newArray(int size) {
                return new VideoEcondeAbilityBean[size];
            }
        };
}
