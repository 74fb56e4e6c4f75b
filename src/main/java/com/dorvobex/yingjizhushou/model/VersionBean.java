/*
 * Holds one app version record and passes it between Android components as a Parcelable. Values
 * are set through the public fields and setters or read back from a Parcel. writeToParcel emits
 * the same fourteen values in the same order the Parcel constructor reads them, so those two
 * methods define one fixed wire layout. No value is checked or converted, and each getter returns
 * exactly what was stored.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {
    public String type;
    public String name;
    public String language;
    public String time;
    public String version;
    public String versionName;
    public String md5;
    /**
     * The int fields stay 0 when an instance is built with the empty constructor and never set,
     * and that 0 is what gets written to a Parcel.
     */
    public int force;
    public int notice;
    public String uri;
    public String logs;
    public int upgrade;
    public int upgradeVersion;
    public int appStore;

    public VersionBean() {
    }

    /**
     * Rebuilds an instance by reading strings and ints in exactly the order writeToParcel wrote
     * them; adding, removing or reordering a field on only one side shifts every later value.
     */
    public VersionBean(Parcel in) {
        type = in.readString();
        name = in.readString();
        language = in.readString();
        time = in.readString();
        version = in.readString();
        versionName = in.readString();
        md5 = in.readString();
        force = in.readInt();
        notice = in.readInt();
        uri = in.readString();
        logs = in.readString();
        upgrade = in.readInt();
        upgradeVersion = in.readInt();
        appStore = in.readInt();
    }

    /**
     * Used by the Android framework to unparcel instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel in) {
            return new VersionBean(in);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getLogs() {
        return logs;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public int getUpgradeVersion() {
        return upgradeVersion;
    }

    public void setUpgradeVersion(int upgradeVersion) {
        this.upgradeVersion = upgradeVersion;
    }

    public int getAppStore() {
        return appStore;
    }

    public void setAppStore(int appStore) {
        this.appStore = appStore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No presence flags are needed here, because writeString already carries null strings and the
     * remaining fields are primitive ints; the order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(name);
        parcel.writeString(language);
        parcel.writeString(time);
        parcel.writeString(version);
        parcel.writeString(versionName);
        parcel.writeString(md5);
        parcel.writeInt(force);
        parcel.writeInt(notice);
        parcel.writeString(uri);
        parcel.writeString(logs);
        parcel.writeInt(upgrade);
        parcel.writeInt(upgradeVersion);
        parcel.writeInt(appStore);
    }
}
