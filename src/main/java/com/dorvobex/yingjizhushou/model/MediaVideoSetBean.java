/*
 * Holds a device's video recording settings: three numeric codes (pre-record time, record time,
 * record mode) filled by Gson, a display string for each, and a nested schedule of time slots.
 * Each code is an index into a resource string array. The *ToStr methods turn a code into its
 * entry for display, and the *ToInt methods turn a chosen entry back into a code. The setters for
 * these settings raise property-change notifications, and the code setters also refresh their
 * display string. initStr should run once the bean is filled, so that the strings exist and each
 * slot group is compacted before formatShowTime or checkTimeError reads it.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述：视频设置
 */

public class MediaVideoSetBean extends I8hResultBean implements Parcelable {
    @SerializedName("PreRecordTime")
    public Integer preRecordTime;//预录像时间
    @SerializedName("RecordTime")
    public Integer recordTime;//录像时间
    @SerializedName("RecordMode")
    public Integer recordMode;//录像模式
    /**
     * Outer index i picks the label at index i of string array 2130903077 in error messages; each
     * inner group holds slots of four integers, where elements 0 and 1 form the start and elements
     * 2 and 3 the end, compared on element 0 first.
     */
    @SerializedName("RecordSched")
    public List<List<List<Integer>>> recordSched;

    /**
     * These three strings change only through their setters or initStr; setting a string never
     * changes the numeric code behind it.
     */
    public String preRecordTimeStr;//预录像时间显示文字
    public String recordTimeStr;//录像时间显示文字
    public String recordModeStr;//录像模式显示文字
    public String channelName;

    public String iotId;


    /**
     * 检查时间是否正确，正确返回空字符串，不正确返回错误信息
     */
    public String checkTimeError() {
        // An empty result means every slot passed; any non-empty result is a ready-to-show
        // message.
        String error = "";
        for (int i = 0; i < recordSched.size(); i++) {
            List<List<Integer>> timeListItem = recordSched.get(i);
            for (int j = 0; j < timeListItem.size(); j++) {
                List<Integer> timeItem = timeListItem.get(j);
                // A slot whose elements 0 and 1 are both zero counts as unused and is skipped,
                // whatever its end values are.
                if (timeItem.get(0) == 0 && timeItem.get(1) == 0) {
                    continue;
                }
                // Rejects a slot that starts where it ends, for example [8, 30, 8, 30].
                if (timeItem.get(0) == timeItem.get(2) && timeItem.get(1) == timeItem.get(3)) {
                    // The message comes from string 2131755624: "%s" becomes the group's label and
                    // "%d" the 1-based slot number, so the third slot of group 0 reports 3.
                    error = MyApplication.instance.getResources().
                            getString(2131755624).replace("%s",
                            MyApplication.instance.getResources().getStringArray(2130903077)[i]);
                    error = error.replace("%d", (j + 1) + "");
                    // The break leaves only the slot loop, and the outer loop goes on. A later
                    // group with a bad slot overwrites the message, so the result names the last
                    // such group and the first bad slot within it.
                    break;
                }
                // Rejects a start whose element 0 is past the end's, for example [9, 0, 8, 59].
                if (timeItem.get(0) > timeItem.get(2)) {
                    error = MyApplication.instance.getResources().
                            getString(2131755624).replace("%s",
                            MyApplication.instance.getResources().getStringArray(2130903077)[i]);
                    error = error.replace("%d", (j + 1) + "");
                    break;
                }
                // With equal element 0, rejects a larger element 1 at the start, for example [8,
                // 30, 8, 10]; a slot such as [8, 0, 17, 30] passes all three checks.
                if (timeItem.get(0) == timeItem.get(2) && timeItem.get(1) > timeItem.get(3)) {
                    error = MyApplication.instance.getResources().
                            getString(2131755624).replace("%s",
                            MyApplication.instance.getResources().getStringArray(2130903077)[i]);
                    error = error.replace("%d", (j + 1) + "");
                    break;
                }

            }
        }
        return error;
    }

    /**
     * Reverse of preRecordTimeToStr: only entries 1 and 2 of array 2130903066 give their own
     * index, while entry 0, null or any other text gives 0.
     */
    public int preRecordTimeToInt() {
        if (MyApplication.instance.getResources().
                getStringArray(2130903066)[1].equals(preRecordTimeStr)) {
            return 1;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903066)[2].equals(preRecordTimeStr)) {
            return 2;
        }
        return 0;
    }

    /**
     * Unboxing a null preRecordTime in the switch throws NullPointerException. Any code but 1 or 2
     * falls back to entry 0, so a code of 5 is shown as entry 0 and read back by
     * preRecordTimeToInt as 0.
     */
    public String preRecordTimeToStr() {
        switch (preRecordTime) {

            case 1:
                return MyApplication.instance.getResources().
                        getStringArray(2130903066)[1];

            case 2:
                return MyApplication.instance.getResources().
                        getStringArray(2130903066)[2];

            default:
                return MyApplication.instance.getResources().
                        getStringArray(2130903066)[0];
        }
    }

    /**
     * Matches recordModeStr against entries 1 to 3 of array 2130903076; no match, including null,
     * gives 0.
     */
    public int recordModeToInt() {
        if (MyApplication.instance.getResources().
                getStringArray(2130903076)[1].equals(recordModeStr)) {
            return 1;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903076)[2].equals(recordModeStr)) {
            return 2;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903076)[3].equals(recordModeStr)) {
            return 3;
        }
        return 0;
    }

    /**
     * recordMode must be non-null for the switch; codes outside 1 to 3 show entry 0.
     */
    public String recordModeToStr() {
        switch (recordMode) {
            case 1:
                return MyApplication.instance.getResources().
                        getStringArray(2130903076)[1];

            case 2:
                return MyApplication.instance.getResources().
                        getStringArray(2130903076)[2];

            case 3:
                return MyApplication.instance.getResources().
                        getStringArray(2130903076)[3];

            default:
                return MyApplication.instance.getResources().
                        getStringArray(2130903076)[0];
        }
    }

    /**
     * Matches recordTimeStr against entries 1 to 6 of array 2130903067 in order; no match gives 0.
     */
    public int recordTimeToInt() {
        if (MyApplication.instance.getResources().
                getStringArray(2130903067)[1].equals(recordTimeStr)) {
            return 1;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903067)[2].equals(recordTimeStr)) {
            return 2;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903067)[3].equals(recordTimeStr)) {
            return 3;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903067)[4].equals(recordTimeStr)) {
            return 4;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903067)[5].equals(recordTimeStr)) {
            return 5;
        }
        if (MyApplication.instance.getResources().
                getStringArray(2130903067)[6].equals(recordTimeStr)) {
            return 6;
        }
        return 0;
    }

    /**
     * recordTime must be non-null for the switch; codes outside 1 to 6 show entry 0.
     */
    public String recordTimeToStr() {
        switch (recordTime) {
            case 1:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[1];

            case 2:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[2];

            case 3:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[3];

            case 4:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[4];

            case 5:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[5];

            case 6:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[6];

            default:
                return MyApplication.instance.getResources().
                        getStringArray(2130903067)[0];
        }
    }

    public MediaVideoSetBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: a presence byte, then an int only when that
     * byte is non-zero, for each of the three codes, followed by five strings. recordSched is not
     * in the parcel, so a rebuilt bean has it null until setRecordSched is called.
     */
    public MediaVideoSetBean(Parcel in) {
        if (in.readByte() == 0) {
            preRecordTime = null;
        } else {
            preRecordTime = in.readInt();
        }
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readInt();
        }
        if (in.readByte() == 0) {
            recordMode = null;
        } else {
            recordMode = in.readInt();
        }
        preRecordTimeStr = in.readString();
        recordTimeStr = in.readString();
        recordModeStr = in.readString();
        channelName = in.readString();
        iotId = in.readString();
    }

    /**
     * Needs a non-null recordSched whose inner lists can shrink and grow, because sortList removes
     * and adds slots in place.
     */
    private void formatList() {
        for (List<List<Integer>> timeListItem : recordSched) {
            // The raw cast lets sortList treat each slot as an untyped list; its (int) casts unbox
            // the Integer elements.
            sortList((List) timeListItem);
        }
    }

    /**
     * Drops every all-zero slot and pads the group with new all-zero slots to eight. For example,
     * [[8,0,12,0],[0,0,0,0],[13,0,17,0]] keeps its two filled slots in their order and gains six
     * zero slots. Filled slots thus end up first.
     */
    private void sortList(List<List> timeListItem) {
        Iterator<List> iterator = timeListItem.iterator();
        while (iterator.hasNext()) {
            List timeItem = iterator.next();
            if ((int) timeItem.get(0) == 0 && (int) timeItem.get(1) == 0
                    && (int) timeItem.get(2) == 0 && (int) timeItem.get(3) == 0) {
                // Removing through the iterator is what allows deleting while walking the list.
                iterator.remove();
            }
        }
        // A group that already holds eight or more filled slots gets no padding and keeps them
        // all.
        for (int i = timeListItem.size(); i < 8; i++) {
            List<Integer> temp = new ArrayList<>();
            temp.add(0);
            temp.add(0);
            temp.add(0);
            temp.add(0);
            timeListItem.add(temp);
        }
    }

    public static final Creator<MediaVideoSetBean> CREATOR = new Creator<MediaVideoSetBean>() {
        @Override
        public MediaVideoSetBean createFromParcel(Parcel in) {
            return new MediaVideoSetBean(in);
        }

        @Override
        public MediaVideoSetBean[] newArray(int size) {
            return new MediaVideoSetBean[size];
        }
    };

    /**
     * Gives the index of the last filled slot before the first all-zero slot in group pos. After
     * formatList, a group with two filled slots returns 1, and one with an empty first slot
     * returns 0. A group with no all-zero slot also returns 0.
     */
    public Integer formatShowTime(Integer pos) {
        Integer out = 0;
        // Any exception, such as a null schedule, an out-of-range pos or a slot shorter than four,
        // is swallowed and gives 0.
        try {
            List<List<Integer>> list = recordSched.get(pos);
            for (int i = 0; i < list.size(); i++) {
                List<Integer> item = list.get(i);
                if (item.get(0) == 0 && item.get(1) == 0
                        && item.get(2) == 0 && item.get(3) == 0) {
                    return i == 0 ? 0 : i - 1;
                }
            }
            return out;
        } catch (Exception e) {
        }
        return out;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as a presence byte and, only when present, its value;
        // the constructor reading a Parcel depends on this exact layout and order.
        if (preRecordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(preRecordTime);
        }
        if (recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recordTime);
        }
        if (recordMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recordMode);
        }
        dest.writeString(preRecordTimeStr);
        dest.writeString(recordTimeStr);
        dest.writeString(recordModeStr);
        dest.writeString(channelName);
        dest.writeString(iotId);
    }

    public String getChannelName() {
        return channelName;
    }

    public String getIotId() {
        return iotId;
    }

    public Integer getPreRecordTime() {
        return preRecordTime;
    }

    public String getPreRecordTimeStr() {
        return preRecordTimeStr;
    }

    public Integer getRecordMode() {
        return recordMode;
    }

    public String getRecordModeStr() {
        return recordModeStr;
    }

    public List<List<List<Integer>>> getRecordSched() {
        return recordSched;
    }

    public Integer getRecordTime() {
        return recordTime;
    }

    public String getRecordTimeStr() {
        return recordTimeStr;
    }

    /**
     * Requires non-null codes and schedule. Each string setter raises its own notification before
     * formatList compacts the slot groups.
     */
    public void initStr() {
        setPreRecordTimeStr(preRecordTimeToStr());
        setRecordTimeStr(recordTimeToStr());
        setRecordModeStr(recordModeToStr());
        formatList();
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    /**
     * Setting a code also refreshes its display string, so two notifications follow.
     */
    public void setPreRecordTime(Integer preRecordTime) {
        this.preRecordTime = preRecordTime;
        notifyPropertyChanged(62);
        setPreRecordTimeStr(preRecordTimeToStr());
    }

    public void setPreRecordTimeStr(String preRecordTimeStr) {
        this.preRecordTimeStr = preRecordTimeStr;
        notifyPropertyChanged(2);
    }

    /**
     * The same pattern as setPreRecordTime: the code is stored and notified, then recordModeStr is
     * rebuilt from it.
     */
    public void setRecordMode(Integer recordMode) {
        this.recordMode = recordMode;
        notifyPropertyChanged(44);
        setRecordModeStr(recordModeToStr());
    }

    public void setRecordModeStr(String recordModeStr) {
        this.recordModeStr = recordModeStr;
        notifyPropertyChanged(59);
    }

    /**
     * Stores the list as given; it is not compacted here, so callers run initStr or formatList
     * again if needed.
     */
    public void setRecordSched(List<List<List<Integer>>> recordSched) {
        this.recordSched = recordSched;
        notifyPropertyChanged(25);
    }

    /**
     * The same pattern for the record time: code first, then recordTimeStr rebuilt through
     * recordTimeToStr.
     */
    public void setRecordTime(Integer recordTime) {
        this.recordTime = recordTime;
        notifyPropertyChanged(55);
        setRecordTimeStr(recordTimeToStr());
    }

    public void setRecordTimeStr(String recordTimeStr) {
        this.recordTimeStr = recordTimeStr;
        notifyPropertyChanged(75);
    }
}
