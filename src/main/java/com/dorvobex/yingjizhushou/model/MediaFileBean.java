/*
 * Represents one saved photo or video: its type, absolute path, selection flag, owning device id
 * and creation time, and it can be both parcelled and sorted. compareTo orders files newest first
 * by creation time and falls back to the path when the times are equal. setSelect notifies data
 * binding so that views showing the flag refresh. The Parcel constructor reads filePath, isSelect,
 * fileType, device id and creation time, the order writeToParcel writes them.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaFileBean extends BaseBean implements Parcelable ,Comparable<MediaFileBean>{

    /**
     * The type codes stored in fileType are 1 for JPG and 2 for MP4, and the suffix constants give
     * the matching file extensions.
     */
    public static int  MediaFileTypeJPG=1 ;
    public static int  MediaFileTypeMP4=2;
    public static String  MediaFileSuffixJPG=".jpg";
    public static String  MediaFileSuffixMP4=".mp4";
    //文件类型
    public int fileType;
    //文件绝对路径
    public String filePath;

    //是否处于选中查看状态
    public boolean isSelect;

    //文件所属设备
    public String belongToDeviceIotid;

    //文件创建时间
    public long fileCreatTime;


    public MediaFileBean(Parcel in) {
        filePath = in.readString();
        // The boolean travels as a byte, and any nonzero value reads as true.
        isSelect = in.readByte() != 0;
        fileType = in.readInt();
        belongToDeviceIotid=in.readString();
        fileCreatTime=in.readLong();
    }

    public static final Creator<MediaFileBean> CREATOR = new Creator<MediaFileBean>() {
        @Override
        public MediaFileBean createFromParcel(Parcel in) {
            return new MediaFileBean(in);
        }

        @Override
        public MediaFileBean[] newArray(int size) {
            return new MediaFileBean[size];
        }
    };

    public String getBelongToDeviceIotid() {
        return belongToDeviceIotid;
    }

    public void setBelongToDeviceIotid(String belongToDeviceIotid) {
        this.belongToDeviceIotid = belongToDeviceIotid;
    }

    public long getFileCreatTime() {
        return fileCreatTime;
    }

    public void setFileCreatTime(long fileCreatTime) {
        this.fileCreatTime = fileCreatTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * After storing the flag, this raises binding id 125 so that bound observers re-read isSelect.
     * Assigning the field directly would not trigger that refresh.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        // data binding field id
        notifyPropertyChanged(125);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(fileType);
        dest.writeString(belongToDeviceIotid);
        dest.writeLong(fileCreatTime);
    }

    public MediaFileBean() {
    }

    @Override
    public int compareTo(MediaFileBean o) {
        // A null argument returns -1, placing this file before the null.
        if (o==null) {
            return -1;
        }
        // The same path with the same creation time counts as the same file and returns 0.
        if (getFilePath().equals(o.getFilePath()) && getFileCreatTime() == o.getFileCreatTime()) {
            return 0;
        }
        long timeData1 = getFileCreatTime(), timeData2 = o.getFileCreatTime();
        //相同日期内：新的放在前面
        boolean sameDate=false;
        // Both times are taken as epoch milliseconds and formatted as yyyyMMdd in the default time
        // zone. Any exception leaves sameDate false.
        try {
            Date date1 = new Date(timeData1);
            Date date2 = new Date(timeData2);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            sameDate=sdf.format(date1).equals(sdf.format(date2));
        } catch (Exception e) {

        }
        if (sameDate) {//如果在相同日期内，直接判断时间
            if (getFileCreatTime()< o.getFileCreatTime()) return 1;
            if (getFileCreatTime() > o.getFileCreatTime()) return -1;
        }
        // A larger time sorts first. For example, this 2000 against other 1000 returns -1, so this
        // file comes before the other.
        if(getFileCreatTime()< o.getFileCreatTime()) return 1;
        if (getFileCreatTime() > o.getFileCreatTime()) return -1;
        // For equal times with different paths, the String order of the paths decides, so distinct
        // files do not compare as 0.
        return getFilePath().compareTo(o.getFilePath());
    }
}
