/*
 * Holds one alarm record read from JSON through Gson's SerializedName keys, with device, time,
 * type, picture and location fields. initAlarmTypeName turns the numeric alarmType into a display
 * string from an application string array. compareTo gives the order used when alarms are sorted.
 * The Parcel constructor and writeToParcel copy the fields in one shared order so the object can
 * pass between Android components, with each of the three nullable Integer fields sent as a
 * presence byte and then the int.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

public class AlarmBean extends BaseBean implements Parcelable, Comparable<AlarmBean> {
    /**
     * Device id; compareTo calls equals on it to break ties between equal alarm times, so it must
     * be non-null whenever two alarms with set times are compared.
     */
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("alarmName")
    public String alarmName;
    /**
     * Integer rather than int, so a missing JSON value stays null; compareTo handles a null here.
     */
    @SerializedName("alarmTime")
    public Integer alarmTime;
    /**
     * Read by initAlarmTypeName, whose switch unboxes it, so it must be set before that method is
     * called.
     */
    @SerializedName("alarmType")
    public Integer alarmType;
    @SerializedName("alarmPictureId")
    public String alarmPictureId;
    /**
     * The JSON key alarmPicUrlv1 fills this field and alarmPicUrlv2 fills alarmPictureUrl2.
     */
    @SerializedName("alarmPicUrlv1")
    public String alarmPictureUrl;
    @SerializedName("alarmPicUrlv2")
    public String alarmPictureUrl2;
    @SerializedName("aliasName")
    public String aliasName;
    @SerializedName("channel")
    public Integer channel;
    /**
     * The JSON key alarmId lands in this field, not in a field named alarmId.
     */
    @SerializedName("alarmId")
    public String id;
    /**
     * time, title and context have no SerializedName, so Gson matches them by their field names.
     */
    public String time;
    public String title;
    public String context;

    /**
     * Filled by initAlarmTypeName. It is not written by writeToParcel, so a copy rebuilt from a
     * Parcel has it null until that method runs again.
     */
    public String alarmTypeName;

    @SerializedName("city")
    public String city;
    @SerializedName("region")
    public String region;
    @SerializedName("street")
    public String street;
    @SerializedName("community")
    public String community;

    /**
     * 根据报警类型从资源数组中设置报警类型名称，未知类型不修改
     */
    public void initAlarmTypeName() {
        // The positions in this array must follow the case order below, and the array needs at
        // least sixteen entries, because the last case reads index 15.
        String[] types = MyApplication.instance.getResources().getStringArray(R.array.alarm_type_name);
        String alarmTypeName;
        // Each known code maps to a fixed index. For example, 10003 selects types[3] and 11013
        // selects types[13].
        switch (alarmType) {
            case 1:
                alarmTypeName = types[0];
                break;
            case 3:
                alarmTypeName = types[1];
                break;
            case 6:
                alarmTypeName = types[2];
                break;
            case 10003:
                alarmTypeName = types[3];
                break;
            case 10006:
                alarmTypeName = types[4];
                break;
            case 10007:
                alarmTypeName = types[5];
                break;
            case 10008:
                alarmTypeName = types[6];
                break;
            case 10010:
                alarmTypeName = types[7];
                break;
            case 10011:
                alarmTypeName = types[8];
                break;
            case 11001:
                alarmTypeName = types[9];
                break;
            case 11004:
                alarmTypeName = types[10];
                break;
            case 11006:
                alarmTypeName = types[11];
                break;
            case 11007:
                alarmTypeName = types[12];
                break;
            case 11013:
                alarmTypeName = types[13];
                break;
            case 12003:
                alarmTypeName = types[14];
                break;
            case 13003:
                alarmTypeName = types[15];
                break;
            default:
                return;
        }
        setAlarmTypeName(alarmTypeName);
    }

    public AlarmBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added in one place
     * must be added at the same position in the other, or every later read gets the wrong value.
     */
    public AlarmBean(Parcel in) {
        iotId = in.readString();
        alarmName = in.readString();
        // A flag byte of 0 means null was written and no int follows; any other value means an int
        // comes next.
        if (in.readByte() == 0) {
            alarmTime = null;
        } else {
            alarmTime = in.readInt();
        }
        if (in.readByte() == 0) {
            alarmType = null;
        } else {
            alarmType = in.readInt();
        }
        alarmPictureId = in.readString();
        alarmPictureUrl = in.readString();
        alarmPictureUrl2 = in.readString();
        aliasName = in.readString();
        if (in.readByte() == 0) {
            channel = null;
        } else {
            channel = in.readInt();
        }
        id = in.readString();
        time = in.readString();
        title = in.readString();
        context = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.street = in.readString();
        this.community = in.readString();
    }

    /**
     * Orders by alarmTime, newest first. With this at 100 and the other at 200 the result is 100,
     * so the newer alarm sorts ahead. A null argument gives 0, a null time sorts ahead of any set
     * time, and equal times are ordered by iotId.
     */
    @Override
    public int compareTo(AlarmBean alarmBean) {
        if (alarmBean == null)
            return 0;
        if (this.alarmTime == null)
            return alarmBean.alarmTime == null ? 0 : -1;
        else if (alarmBean.alarmTime == null)
            return 1;
        else if (iotId.equals(alarmBean.getIotId()) && alarmBean.alarmTime - this.alarmTime == 0)
            return 0;
        else if (alarmBean.alarmTime - this.alarmTime == 0 && (!iotId.equals(alarmBean.getIotId())))
            return alarmBean.getIotId() == null ? 1 : iotId.compareTo(alarmBean.getIotId());
        else
            return alarmBean.alarmTime - this.alarmTime;
    }


    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public Integer getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(Integer alarmTime) {
        this.alarmTime = alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public String getAlarmPictureId() {
        return alarmPictureId;
    }

    public void setAlarmPictureId(String alarmPictureId) {
        this.alarmPictureId = alarmPictureId;
    }

    public String getAlarmPictureUrl() {
        return alarmPictureUrl;
    }

    public void setAlarmPictureUrl(String alarmPictureUrl) {
        this.alarmPictureUrl = alarmPictureUrl;
    }

    public String getAlarmPictureUrl2() {
        return alarmPictureUrl2;
    }

    public void setAlarmPictureUrl2(String alarmPictureUrl2) {
        this.alarmPictureUrl2 = alarmPictureUrl2;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * Android's Parcelable mechanism reads this static field to rebuild instances.
     * createFromParcel hands the Parcel to the Parcel constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<AlarmBean> CREATOR = new Creator<AlarmBean>() {
        @Override
        public AlarmBean createFromParcel(Parcel in) {
            return new AlarmBean(in);
        }

        @Override
        public AlarmBean[] newArray(int size) {
            return new AlarmBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order in the Parcel constructor. alarmTypeName is not
        // among the fields written.
        parcel.writeString(iotId);
        parcel.writeString(alarmName);
        // Writes 0 for null, or 1 followed by the value. The constructor checks for these same
        // flag bytes.
        if (alarmTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(alarmTime);
        }
        if (alarmType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(alarmType);
        }
        parcel.writeString(alarmPictureId);
        parcel.writeString(alarmPictureUrl);
        parcel.writeString(alarmPictureUrl2);
        parcel.writeString(aliasName);
        if (channel == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(channel);
        }
        parcel.writeString(id);
        parcel.writeString(time);
        parcel.writeString(title);
        parcel.writeString(context);
        parcel.writeString(city);
        parcel.writeString(region);
        parcel.writeString(street);
        parcel.writeString(community);
    }
}
