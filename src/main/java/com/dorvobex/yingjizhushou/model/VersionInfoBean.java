/*
 * Describes an update record that Gson parses from JSON, using the keys given in the
 * SerializedName annotations, and carries it between components as a Parcelable. Each nullable
 * Integer is parcelled behind a one-byte presence flag: 0 for null, or 1 followed by the int. A
 * value missing from the JSON therefore stays null after a round trip. The Parcel constructor and
 * writeToParcel share one order: type, packageX, checkVersion, showVersion, md5, url, force,
 * updateMethod. logList is outside that order, so it is null on any instance rebuilt from a
 * Parcel.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionInfoBean implements Parcelable {

    @SerializedName("checkVersion")
    public Integer checkVersion;
    @SerializedName("md5")
    public String md5;
    /**
     * The JSON key is package, which is a Java keyword, so the field needs another name and the
     * annotation keeps the mapping to that key.
     */
    @SerializedName("package")
    public String packageX;
    @SerializedName("showVersion")
    public String showVersion;
    @SerializedName("url")
    public String url;
    @SerializedName("force")
    public Integer force;
    @SerializedName("type")
    public String type;
    @SerializedName("updateMethod")
    public Integer updateMethod;
    @SerializedName("logList")
    public List<LogListDTO> logList;

    public VersionInfoBean() {
    }

    /**
     * Each flag byte must be read before its int: 1 means an int follows, and 0 means nothing
     * follows and the field is set to null. Example: force null and updateMethod 2 are read as
     * byte 0, then byte 1 and int 2.
     */
    public VersionInfoBean(Parcel in) {
        type = in.readString();
        packageX = in.readString();
        if (in.readByte() == 0) {
            checkVersion = null;
        } else {
            checkVersion = in.readInt();
        }
        showVersion = in.readString();
        md5 = in.readString();
        url = in.readString();
        if (in.readByte() == 0) {
            force = null;
        } else {
            force = in.readInt();
        }
        if (in.readByte() == 0) {
            updateMethod = null;
        } else {
            updateMethod = in.readInt();
        }
    }

    public static final Creator<VersionInfoBean> CREATOR = new Creator<VersionInfoBean>() {
        @Override
        public VersionInfoBean createFromParcel(Parcel in) {
            return new VersionInfoBean(in);
        }

        @Override
        public VersionInfoBean[] newArray(int size) {
            return new VersionInfoBean[size];
        }
    };

    public Integer getCheckVersion() {
        return checkVersion;
    }

    public void setCheckVersion(Integer checkVersion) {
        this.checkVersion = checkVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getShowVersion() {
        return showVersion;
    }

    public void setShowVersion(String showVersion) {
        this.showVersion = showVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getForce() {
        return force;
    }

    public void setForce(Integer force) {
        this.force = force;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUpdateMethod() {
        return updateMethod;
    }

    public void setUpdateMethod(Integer updateMethod) {
        this.updateMethod = updateMethod;
    }

    public List<LogListDTO> getLogList() {
        return logList;
    }

    public void setLogList(List<LogListDTO> logList) {
        this.logList = logList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The presence checks are required because writeInt takes a primitive, and unboxing a null
     * Integer would throw.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(packageX);
        if (checkVersion == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(checkVersion);
        }
        parcel.writeString(showVersion);
        parcel.writeString(md5);
        parcel.writeString(url);
        if (force == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(force);
        }
        if (updateMethod == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(updateMethod);
        }
    }

    /**
     * Gson target for each element of the logList JSON array, pairing a log text with an Integer
     * level that stays null when its key is absent.
     */
    public static class LogListDTO {

        @SerializedName("log")
        public String log;
        @SerializedName("level")
        public Integer level;

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }
    }
}
