/*
 * Models a light board's switch settings: a nested day/night period object, two optional integer
 * light modes and a light type string, all parsed from JSON by Gson and parcelled. It extends
 * I8hResultBean, so the Parcel constructor and writeToParcel both handle the superclass data
 * first, then the subclass fields in a fixed order. Each nullable Integer travels as a presence
 * byte, followed by an int only when that byte is 1. The nested DayNightModeDTO uses the same
 * scheme for its six Integer fields.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 灯板 开关信息
 */
public class LightBoardBean extends I8hResultBean implements Parcelable {

    /**
     * The JSON object under "DayNightMode" becomes this nested object, and its own inner
     * "DayNightMode" key is a separate Integer inside it.
     */
    @SerializedName("DayNightMode")
    public DayNightModeDTO dayNightMode;

    @SerializedName("IcrLightMode")
    public Integer icrLightMode;

    @SerializedName("IcrLightAue")
    public Integer icrLightAue;

    @SerializedName("LightType")
    public String lightType;

    public LightBoardBean() {
    }

    /**
     * The superclass data is read first because writeToParcel writes it first. The nested object,
     * icrLightMode, icrLightAue and lightType then follow in that order.
     */
    public LightBoardBean(Parcel in) {
        super(in);
        // The DayNightModeDTO class loader lets the parcel find that class's CREATOR, and a null
        // written by writeParcelable comes back as null.
        dayNightMode = in.readParcelable(DayNightModeDTO.class.getClassLoader());
        // For example, a marker of 0 gives null with no int to read, while a marker of 1 followed
        // by 5 gives 5.
        if (in.readByte() == 0) {
            icrLightMode = null;
        } else {
            icrLightMode = in.readInt();
        }
        if (in.readByte() == 0) {
            icrLightAue = null;
        } else {
            icrLightAue = in.readInt();
        }
        lightType = in.readString();
    }


    public static final Creator<LightBoardBean> CREATOR = new Creator<LightBoardBean>() {
        @Override
        public LightBoardBean createFromParcel(Parcel in) {
            return new LightBoardBean(in);
        }

        @Override
        public LightBoardBean[] newArray(int size) {
            return new LightBoardBean[size];
        }
    };

    public DayNightModeDTO getDayNightMode() {
        return dayNightMode;
    }

    public Integer getIcrLightAue() {
        return icrLightAue;
    }

    public Integer getIcrLightMode() {
        return icrLightMode;
    }

    public String getLightType() {
        return lightType;
    }

    public void setDayNightMode(DayNightModeDTO dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    public void setIcrLightAue(Integer icrLightAue) {
        this.icrLightAue = icrLightAue;
    }

    public void setIcrLightMode(Integer icrLightMode) {
        this.icrLightMode = icrLightMode;
    }

    public void setLightType(String lightType) {
        this.lightType = lightType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay first, mirroring super(in) in the Parcel constructor, or every later
        // field is read from the wrong position.
        super.writeToParcel(dest, flags);
        // writeParcelable records the class and then calls DayNightModeDTO.writeToParcel. A null
        // object is accepted and read back as null.
        dest.writeParcelable(dayNightMode, flags);
        // For example, icrLightMode 3 writes 1 then 3, while null writes only 0, which is why the
        // reader checks the marker before reading an int.
        if (icrLightMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(icrLightMode);
        }
        if (icrLightAue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(icrLightAue);
        }
        dest.writeString(lightType);
    }

    /**
     * 子类： 周期属性
     */
    public static class DayNightModeDTO extends BaseBean implements Parcelable {
        /**
         * The nested period settings hold six nullable Integers. They are parcelled with no
         * superclass data in front, because this class extends BaseBean and its writeToParcel
         * writes only its own fields.
         */
        @SerializedName("DayNightMode")
        public Integer dayNightMode;

        @SerializedName("Delay")
        public Integer delay;

        @SerializedName("NightToDayThreshold")
        public Integer nightToDayThreshold;

        @SerializedName("DayToNightThreshold")
        public Integer dayToNightThreshold;

        @SerializedName("DayStart")
        public Integer dayStart;

        @SerializedName("DayEnd")
        public Integer dayEnd;

        /**
         * Leaves all six values null until they are set or filled by Gson.
         */
        public DayNightModeDTO() {
        }

        /**
         * Reads six marker/int pairs in declaration order: dayNightMode, delay,
         * nightToDayThreshold, dayToNightThreshold, dayStart, dayEnd. writeToParcel below must
         * keep that same order.
         */
        public DayNightModeDTO(Parcel in) {
            if (in.readByte() == 0) {
                dayNightMode = null;
            } else {
                dayNightMode = in.readInt();
            }
            if (in.readByte() == 0) {
                delay = null;
            } else {
                delay = in.readInt();
            }
            if (in.readByte() == 0) {
                nightToDayThreshold = null;
            } else {
                nightToDayThreshold = in.readInt();
            }
            if (in.readByte() == 0) {
                dayToNightThreshold = null;
            } else {
                dayToNightThreshold = in.readInt();
            }
            if (in.readByte() == 0) {
                dayStart = null;
            } else {
                dayStart = in.readInt();
            }
            if (in.readByte() == 0) {
                dayEnd = null;
            } else {
                dayEnd = in.readInt();
            }
        }

        public static final Creator<DayNightModeDTO> CREATOR = new Creator<DayNightModeDTO>() {
            @Override
            public DayNightModeDTO createFromParcel(Parcel in) {
                return new DayNightModeDTO(in);
            }

            @Override
            public DayNightModeDTO[] newArray(int size) {
                return new DayNightModeDTO[size];
            }
        };

        public Integer getDayEnd() {
            return dayEnd;
        }

        public Integer getDayNightMode() {
            return dayNightMode;
        }

        public Integer getDayStart() {
            return dayStart;
        }

        public Integer getDayToNightThreshold() {
            return dayToNightThreshold;
        }

        public Integer getDelay() {
            return delay;
        }

        public Integer getNightToDayThreshold() {
            return nightToDayThreshold;
        }

        public void setDayEnd(Integer dayEnd) {
            this.dayEnd = dayEnd;
        }

        public void setDayNightMode(Integer dayNightMode) {
            this.dayNightMode = dayNightMode;
        }

        public void setDayStart(Integer dayStart) {
            this.dayStart = dayStart;
        }

        public void setDayToNightThreshold(Integer dayToNightThreshold) {
            this.dayToNightThreshold = dayToNightThreshold;
        }

        public void setDelay(Integer delay) {
            this.delay = delay;
        }

        public void setNightToDayThreshold(Integer nightToDayThreshold) {
            this.nightToDayThreshold = nightToDayThreshold;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each field writes 0 alone when null, or 1 followed by its int. For example, delay null
         * and dayStart 6 emit 0 for delay and 1, 6 for dayStart.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (dayNightMode == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(dayNightMode);
            }
            if (delay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(delay);
            }
            if (nightToDayThreshold == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(nightToDayThreshold);
            }
            if (dayToNightThreshold == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(dayToNightThreshold);
            }
            if (dayStart == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(dayStart);
            }
            if (dayEnd == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(dayEnd);
            }
        }
    }
}
