/*
 * Gson target for a video encoding ability reply: each option list is kept as the nested string
 * lists it arrives as, FpsRange is read as a flat list of integers, and nothing is converted.
 */
package com.dorvobex.yingjizhushou.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoA {

    @SerializedName("H264PROFILE")
    public List<List<String>> h264profile;
    @SerializedName("BaudRate")
    public List<List<String>> baudRate;
    @SerializedName("FpsRange")
    public List<Integer> fpsRange;
    @SerializedName("VideoEncType")
    public List<List<String>> videoEncType;
    @SerializedName("BitrateType")
    public List<List<String>> bitrateType;
    @SerializedName("FrameRate")
    public List<List<String>> frameRate;
    @SerializedName("Bitrate")
    public List<List<String>> bitrate;
    @SerializedName("Resolution")
    public List<List<String>> resolution;
}
