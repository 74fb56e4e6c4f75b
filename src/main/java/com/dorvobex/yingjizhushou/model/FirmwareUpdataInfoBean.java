/*
 * Describes one firmware release as parsed by Gson: version, build date, upgrade settings,
 * download location, size, MD5, a force flag and a list of change-log entries. getLog turns the
 * entries into a numbered, multi-line text ordered by each entry's level, and falls back to a
 * single localized default line when there are none. The parcel support writes the fields in a
 * fixed order with a 0/1 presence byte before each nullable Integer, and the nested LogListDTO
 * uses the same scheme for its own fields.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class FirmwareUpdataInfoBean extends BaseBean implements Parcelable {

    /**
     * 版本信息
     */
    @SerializedName("version")
    public String version;
    /**
     * 编译日期
     */
    @SerializedName("buildDate")
    public String buildDate;
    /**
     * 升级策略
     */
    @SerializedName("upgrade")
    public Integer upgrade;
    /**
     * 升级开始时间
     */
    @SerializedName("updateBeginTime")
    public Integer updateBeginTime;
    /**
     * 升级结束时间
     */
    @SerializedName("updateEndTime")
    public Integer updateEndTime;
    /**
     * 固件的下载地址
     */
    @SerializedName("uri")
    public String uri;
    /**
     * 固件文件的大小
     */
    @SerializedName("fileSize")
    public Integer fileSize;
    /**
     * 固件文件的MD5
     */
    @SerializedName("md5")
    public String md5;
    /**
     * 是否强制更新
     */
    @SerializedName("force")
    public Integer force;
    /**
     * 【log列表】
     */
    @SerializedName("logList")
    public List<LogListDTO> logList;

    /**
     * Example: entries with levels 2 and 1 and texts "b" and "a" give "1.a\n2.b". A null or empty
     * list gives "1." followed by the default string from resources, which needs
     * MyApplication.instance to be set.
     */
    public String getLog() {
        if (logList == null || logList.size() == 0) {
            return new StringBuilder("1.").append(MyApplication.instance.getResources().getString(R.string.str_firmware_upgrade_log_default_value)).toString();
        }
        // Sorts logList in place by LogListDTO.compareTo, so the stored list order changes as a
        // side effect of reading the text.
        Collections.sort(logList);
        String log = "";
        for (int i = 0; i < logList.size(); i++) {
            // The text is rebuilt on each pass, with a newline added only from the second entry
            // on, so the result has no leading or trailing break.
            StringBuilder b = new StringBuilder(log);
            if (i != 0) {
                b.append("\n");
            }
            log = b.append(i + 1).append(".").append(logList.get(i).getLog()).toString();
        }
        return log;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with a presence byte before
     * each nullable Integer, so adding or moving a field must change both methods together.
     */
    public FirmwareUpdataInfoBean(Parcel in) {
        version = in.readString();
        buildDate = in.readString();
        if (in.readByte() == 0) {
            upgrade = null;
        } else {
            upgrade = in.readInt();
        }
        if (in.readByte() == 0) {
            updateBeginTime = null;
        } else {
            updateBeginTime = in.readInt();
        }
        if (in.readByte() == 0) {
            updateEndTime = null;
        } else {
            updateEndTime = in.readInt();
        }
        uri = in.readString();
        if (in.readByte() == 0) {
            fileSize = null;
        } else {
            fileSize = in.readInt();
        }
        md5 = in.readString();
        if (in.readByte() == 0) {
            force = null;
        } else {
            force = in.readInt();
        }
        // Reads the list written by writeTypedList; a list written as null comes back null rather
        // than empty.
        logList = in.createTypedArrayList(LogListDTO.CREATOR);
    }

    public static final Creator<FirmwareUpdataInfoBean> CREATOR = new Creator<FirmwareUpdataInfoBean>() {
        @Override
        public FirmwareUpdataInfoBean createFromParcel(Parcel in) {
            return new FirmwareUpdataInfoBean(in);
        }

        @Override
        public FirmwareUpdataInfoBean[] newArray(int size) {
            return new FirmwareUpdataInfoBean[size];
        }
    };

    public String getBuildDate() {
        return buildDate;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public Integer getForce() {
        return force;
    }

    public List<LogListDTO> getLogList() {
        return logList;
    }

    public String getMd5() {
        return md5;
    }

    public Integer getUpdateBeginTime() {
        return updateBeginTime;
    }

    public Integer getUpdateEndTime() {
        return updateEndTime;
    }

    public Integer getUpgrade() {
        return upgrade;
    }

    public String getUri() {
        return uri;
    }

    public String getVersion() {
        return version;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setForce(Integer force) {
        this.force = force;
    }

    public void setLogList(List<LogListDTO> logList) {
        this.logList = logList;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdateBeginTime(Integer updateBeginTime) {
        this.updateBeginTime = updateBeginTime;
    }

    public void setUpdateEndTime(Integer updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public void setUpgrade(Integer upgrade) {
        this.upgrade = upgrade;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(buildDate);
        // Each nullable Integer gets a marker byte, while Strings need none because writeString
        // already encodes null.
        if (upgrade == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(upgrade);
        }
        if (updateBeginTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updateBeginTime);
        }
        if (updateEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updateEndTime);
        }
        dest.writeString(uri);
        if (fileSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fileSize);
        }
        dest.writeString(md5);
        if (force == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(force);
        }
        // The typed list is written last, after md5 and force, matching the constructor's final
        // read.
        dest.writeTypedList(logList);
    }

    /**
     * One change-log line with a display level. Its natural order puts lower levels first and puts
     * entries with a null level after all others.
     */
    public static class LogListDTO implements Parcelable, Comparable<LogListDTO> {

        /**
         * 策略：数字越小，在前面显示，数字越大，越在后面显示
         */
        @SerializedName("level")
        public Integer level;
        /**
         * 内容
         */
        @SerializedName("log")
        public String log;

        public LogListDTO() {

        }

        /**
         * Reads the presence byte and level before the log string, mirroring writeToParcel.
         */
        public LogListDTO(Parcel in) {
            if (in.readByte() == 0) {
                level = null;
            } else {
                level = in.readInt();
            }
            log = in.readString();
        }

        public static final Creator<LogListDTO> CREATOR = new Creator<LogListDTO>() {
            @Override
            public LogListDTO createFromParcel(Parcel in) {
                return new LogListDTO(in);
            }

            @Override
            public LogListDTO[] newArray(int size) {
                return new LogListDTO[size];
            }
        };

        public Integer getLevel() {
            return level;
        }

        public String getLog() {
            return log;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setLog(String log) {
            this.log = log;
        }

        /**
         * Example: levels 2, null and 1 sort to 1, 2, null. Two null levels compare equal, and a
         * null argument is also treated as equal.
         */
        @Override
        public int compareTo(LogListDTO o) {
            if (o == null) {
                return 0;
            }
            if (o.getLevel() == null) {
                return getLevel() == null ? 0 : -1;
            }
            if (getLevel() == null) {
                return 1;
            }
            return Integer.compare(getLevel(), o.getLevel());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (level == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(level);
            }
            dest.writeString(log);
        }
    }

}
