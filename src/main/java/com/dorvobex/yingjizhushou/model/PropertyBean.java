/*
 * Models a device's property set as decoded by Gson from JSON, with keys mapped to fields through
 * SerializedName. The whole object, including its nested route, LTE and smart-ability objects, can
 * travel between Android components as a Parcel. Most values stay as raw strings, and two derived
 * readers turn the route net type into a display label and decide whether a CCID row has content.
 * Parcel writing and reading follow one fixed field order that differs from the declaration order,
 * and each nested class keeps its own matching pair. Nullable Integer fields are written as a
 * presence byte followed by the int.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds one device's reported properties. Every field is public and also has a getter and setter,
 * so Gson and callers may set fields directly without going through the setters.
 */
public class PropertyBean implements Parcelable {

    /**
     * Rebuilds instances for the Parcelable framework by delegating to the Parcel constructor;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<PropertyBean> CREATOR = new Creator() {
        @Override
        public PropertyBean createFromParcel(Parcel parcel) {
            return new PropertyBean(parcel);
        }

        @Override
        public PropertyBean[] newArray(int size) {
            return new PropertyBean[size];
        }
    };

    @SerializedName("AlarmFrequencyLevel")
    public String alarmFrequencyLevel;
    @SerializedName("AlarmInCount")
    public String alarmInCount;
    @SerializedName("AlarmOutCount")
    public String alarmOutCount;
    @SerializedName("AlarmSwitch")
    public String alarmSwitch;
    @SerializedName("BuildDate")
    public String buildDate;
    @SerializedName("ChanNum")
    public String chanNum;
    @SerializedName("CloudStorage")
    public String cloudStorage;

    /**
     * Nested route object, null when the JSON has no DefaultRouteConfig key; getNetType reads
     * through it.
     */
    @SerializedName("DefaultRouteConfig")
    public DefaultRouteConfigDTO defaultRouteConfig;
    /** 设备类型 */
    @SerializedName("DevType")
    public String devType;
    /** 设备版本 */
    @SerializedName("DevVersion")
    public String devVersion;

    @SerializedName("EncryptSwitch")
    public String encryptSwitch;
    @SerializedName("HardVersion")
    public String hardVersion;
    @SerializedName("ImageFlipState")
    public String imageFlipState;
    @SerializedName("IpcVersion")
    public String ipcVersion;
    @SerializedName("LastOnlineTime")
    public String lastOnlineTime;

    @SerializedName("MotionDetectSensitivity")
    public String motionDetectSensitivity;
    /**
     * Nested LTE details, null when absent from the JSON; isShowCcidView checks for null before
     * reading it.
     */
    @SerializedName("NetLteConfig")
    public NetLteConfigDTO netLteConfig;
    @SerializedName("P2PVersion")
    public String p2PVersion;
    @SerializedName("PermissionSwitch")
    public String permissionSwitch;
    @SerializedName("SerialNo")
    public String serialNo;
    /**
     * List of named, versioned abilities, null when the JSON omits the key. It is written as a
     * typed list, so the parcel keeps its length and element order.
     */
    @SerializedName("SmartAbility")
    public List<SmartAbilityDTO> smartAbility;
    @SerializedName("StreamVideoQuality")
    public String streamVideoQuality;
    @SerializedName("SubStreamVideoQuality")
    public String subStreamVideoQuality;

    @SerializedName("TrafficThreshold")
    public String trafficThreshold;
    @SerializedName("UpgradeStatus")
    public String upgradeStatus;
    @SerializedName("Vendor")
    public String vendor;

    /**
     * Used when building the object field by field or by deserialization; all fields start null.
     */
    public PropertyBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel carries no field
     * names. Inserting, removing or swapping one read here without the same change in
     * writeToParcel shifts every later value into the wrong field.
     */
    public PropertyBean(Parcel parcel) {
        this.lastOnlineTime = parcel.readString();
        this.alarmInCount = parcel.readString();
        this.alarmOutCount = parcel.readString();
        this.buildDate = parcel.readString();
        this.chanNum = parcel.readString();
        this.cloudStorage = parcel.readString();
        this.devType = parcel.readString();
        this.devVersion = parcel.readString();
        this.encryptSwitch = parcel.readString();
        this.hardVersion = parcel.readString();
        this.p2PVersion = parcel.readString();
        this.serialNo = parcel.readString();
        this.trafficThreshold = parcel.readString();
        this.vendor = parcel.readString();
        // Pairs with writeTypedList; each element is rebuilt through the SmartAbilityDTO creator.
        this.smartAbility = parcel.createTypedArrayList(SmartAbilityDTO.CREATOR);
        this.upgradeStatus = parcel.readString();
        // Uses the nested class's loader so the framework can find the concrete Parcelable type
        // written by writeParcelable; a null written there comes back as null.
        this.defaultRouteConfig = parcel.readParcelable(DefaultRouteConfigDTO.class.getClassLoader());
        this.netLteConfig = parcel.readParcelable(NetLteConfigDTO.class.getClassLoader());
        this.permissionSwitch = parcel.readString();
        this.subStreamVideoQuality = parcel.readString();
        this.alarmFrequencyLevel = parcel.readString();
        this.ipcVersion = parcel.readString();
        this.alarmSwitch = parcel.readString();
        this.streamVideoQuality = parcel.readString();
        this.motionDetectSensitivity = parcel.readString();
        this.imageFlipState = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlarmFrequencyLevel() {
        return this.alarmFrequencyLevel;
    }

    public String getAlarmInCount() {
        return this.alarmInCount;
    }

    public String getAlarmOutCount() {
        return this.alarmOutCount;
    }

    public String getAlarmSwitch() {
        return this.alarmSwitch;
    }

    public String getBuildDate() {
        return this.buildDate;
    }

    public String getChanNum() {
        return this.chanNum;
    }

    public String getCloudStorage() {
        return this.cloudStorage;
    }

    public DefaultRouteConfigDTO getDefaultRouteConfig() {
        return this.defaultRouteConfig;
    }

    public String getDevType() {
        return this.devType;
    }

    public String getDevVersion() {
        return this.devVersion;
    }

    public String getEncryptSwitch() {
        return this.encryptSwitch;
    }

    public String getHardVersion() {
        return this.hardVersion;
    }

    public String getImageFlipState() {
        return this.imageFlipState;
    }

    public String getIpcVersion() {
        return this.ipcVersion;
    }

    public String getLastOnlineTime() {
        return this.lastOnlineTime;
    }

    public String getMotionDetectSensitivity() {
        return this.motionDetectSensitivity;
    }

    /**
     * Maps the default route's numeric net type to a label: 0 gives the string resource
     * R.string.Wire, 1 the resource R.string.Wi_Fi, 2 the literal "WIFI", 3 the literal "4G", and
     * any other value an empty string. The two resource labels are looked up through the
     * application instance, so that instance must exist.
     */
    public String getNetType() {
        // Requires a non-null defaultRouteConfig whose netType is non-null, because the Integer is
        // unboxed to int here; a null in either place throws NullPointerException.
        int netType = this.getDefaultRouteConfig().getNetType();
        // The nested conditionals test the value from 0 upward. For example, a net type of 3 fails
        // the first three inequalities and yields "4G", while 7 fails all four and yields "".
        return netType != 0 ? (netType != 1 ? (netType != 2 ? (netType != 3 ? "" : "4G") : "WIFI") : MyApplication.instance.getResources().getString(R.string.Wi_Fi)) : MyApplication.instance.getResources().getString(R.string.Wire);
    }

    public NetLteConfigDTO getNetLteConfig() {
        return this.netLteConfig;
    }

    public String getP2PVersion() {
        return this.p2PVersion;
    }

    public String getPermissionSwitch() {
        return this.permissionSwitch;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public List<SmartAbilityDTO> getSmartAbility() {
        return this.smartAbility;
    }

    public String getStreamVideoQuality() {
        return this.streamVideoQuality;
    }

    public String getSubStreamVideoQuality() {
        return this.subStreamVideoQuality;
    }

    public String getTrafficThreshold() {
        return this.trafficThreshold;
    }

    public String getUpgradeStatus() {
        return this.upgradeStatus;
    }

    public String getVendor() {
        return this.vendor;
    }

    public boolean isShowCcidView() {
        boolean show;
        // True only when LTE details exist and their CCID is neither null nor empty, so a missing
        // netLteConfig gives false instead of throwing.
        if (this.getNetLteConfig() != null && !TextUtils.isEmpty(this.getNetLteConfig().getCcid())) {
            show = true;
        } else {
            show = false;
        }

        return show;
    }

    public void setAlarmFrequencyLevel(String alarmFrequencyLevel) {
        this.alarmFrequencyLevel = alarmFrequencyLevel;
    }

    public void setAlarmInCount(String alarmInCount) {
        this.alarmInCount = alarmInCount;
    }

    public void setAlarmOutCount(String alarmOutCount) {
        this.alarmOutCount = alarmOutCount;
    }

    public void setAlarmSwitch(String alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public void setChanNum(String chanNum) {
        this.chanNum = chanNum;
    }

    public void setCloudStorage(String cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public void setDefaultRouteConfig(DefaultRouteConfigDTO defaultRouteConfig) {
        this.defaultRouteConfig = defaultRouteConfig;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    public void setEncryptSwitch(String encryptSwitch) {
        this.encryptSwitch = encryptSwitch;
    }

    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public void setImageFlipState(String imageFlipState) {
        this.imageFlipState = imageFlipState;
    }

    public void setIpcVersion(String ipcVersion) {
        this.ipcVersion = ipcVersion;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public void setMotionDetectSensitivity(String motionDetectSensitivity) {
        this.motionDetectSensitivity = motionDetectSensitivity;
    }

    public void setNetLteConfig(NetLteConfigDTO netLteConfig) {
        this.netLteConfig = netLteConfig;
    }

    public void setP2PVersion(String p2PVersion) {
        this.p2PVersion = p2PVersion;
    }

    public void setPermissionSwitch(String permissionSwitch) {
        this.permissionSwitch = permissionSwitch;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSmartAbility(List<SmartAbilityDTO> smartAbility) {
        this.smartAbility = smartAbility;
    }

    public void setStreamVideoQuality(String streamVideoQuality) {
        this.streamVideoQuality = streamVideoQuality;
    }

    public void setSubStreamVideoQuality(String subStreamVideoQuality) {
        this.subStreamVideoQuality = subStreamVideoQuality;
    }

    public void setTrafficThreshold(String trafficThreshold) {
        this.trafficThreshold = trafficThreshold;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Writes in the same order the Parcel constructor reads, and passes the flags argument through
     * to the two nested parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.lastOnlineTime);
        parcel.writeString(this.alarmInCount);
        parcel.writeString(this.alarmOutCount);
        parcel.writeString(this.buildDate);
        parcel.writeString(this.chanNum);
        parcel.writeString(this.cloudStorage);
        parcel.writeString(this.devType);
        parcel.writeString(this.devVersion);
        parcel.writeString(this.encryptSwitch);
        parcel.writeString(this.hardVersion);
        parcel.writeString(this.p2PVersion);
        parcel.writeString(this.serialNo);
        parcel.writeString(this.trafficThreshold);
        parcel.writeString(this.vendor);
        // writeTypedList records the list size, or a null marker, before the elements, and
        // createTypedArrayList reads that back.
        parcel.writeTypedList(this.smartAbility);
        parcel.writeString(this.upgradeStatus);
        // writeParcelable stores the class name before the content so readParcelable can pick the
        // matching creator; a null field is also recorded and restored as null.
        parcel.writeParcelable(this.defaultRouteConfig, flags);
        parcel.writeParcelable(this.netLteConfig, flags);
        parcel.writeString(this.permissionSwitch);
        parcel.writeString(this.subStreamVideoQuality);
        parcel.writeString(this.alarmFrequencyLevel);
        parcel.writeString(this.ipcVersion);
        parcel.writeString(this.alarmSwitch);
        parcel.writeString(this.streamVideoQuality);
        parcel.writeString(this.motionDetectSensitivity);
        parcel.writeString(this.imageFlipState);
    }

    /**
     * Gson target for the DefaultRoute and NetType values. netType is a nullable Integer, so a
     * missing JSON key stays distinguishable from 0.
     */
    public static class DefaultRouteConfigDTO implements Parcelable {

        public static final Creator<DefaultRouteConfigDTO> CREATOR = new Creator() {
            @Override
            public DefaultRouteConfigDTO createFromParcel(Parcel parcel) {
                return new DefaultRouteConfigDTO(parcel);
            }

            @Override
            public DefaultRouteConfigDTO[] newArray(int size) {
                return new DefaultRouteConfigDTO[size];
            }
        };
        @SerializedName("DefaultRoute")
        public String defaultRoute;
        @SerializedName("NetType")
        public Integer netType;

        public DefaultRouteConfigDTO() {
        }

        /**
         * Mirrors writeToParcel: the route string comes first, then a presence byte, and the int
         * follows only when that byte is nonzero.
         */
        public DefaultRouteConfigDTO(Parcel parcel) {
            this.defaultRoute = parcel.readString();
            Integer value;
            // A zero byte means writeToParcel saw a null netType and wrote no int, so reading an
            // int here would consume whatever was written next.
            if (parcel.readByte() == (byte) 0) {
                value = null;
            } else {
                value = parcel.readInt();
            }

            this.netType = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDefaultRoute() {
            return this.defaultRoute;
        }

        public Integer getNetType() {
            return this.netType;
        }

        public void setDefaultRoute(String defaultRoute) {
            this.defaultRoute = defaultRoute;
        }

        public void setNetType(Integer netType) {
            this.netType = netType;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.defaultRoute);
            // Writes 0 for null, or 1 followed by the value, because a Parcel int cannot hold
            // null; for netType 2 the sequence is byte 1 then int 2.
            if (this.netType == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.netType);
            }

        }
    }

    /**
     * LTE status values. Its three Integer fields use the same presence-byte encoding in the
     * parcel, so each can still be null after a round trip.
     */
    public static class NetLteConfigDTO implements Parcelable {

        public static final Creator<NetLteConfigDTO> CREATOR = new Creator() {
            @Override
            public NetLteConfigDTO createFromParcel(Parcel parcel) {
                return new NetLteConfigDTO(parcel);
            }

            @Override
            public NetLteConfigDTO[] newArray(int size) {
                return new NetLteConfigDTO[size];
            }
        };
        @SerializedName("CCID")
        public String ccid;
        @SerializedName("ErrorCode")
        public Integer errorCode;
        @SerializedName("IMEI")
        public String imei;
        @SerializedName("LinkStatus")
        public Integer linkStatus;
        @SerializedName("NetInfo")
        public String netInfo;
        @SerializedName("ServiceInfo")
        public String serviceInfo;
        @SerializedName("SignalStrength")
        public Integer signalStrength;

        public NetLteConfigDTO() {
        }

        /**
         * Field order here is serviceInfo, linkStatus, ccid, imei, errorCode, netInfo,
         * signalStrength, matching writeToParcel one for one.
         */
        public NetLteConfigDTO(Parcel parcel) {
            this.serviceInfo = parcel.readString();
            Integer value;
            // The same local variable is reused for all three optional ints; each value is
            // assigned to its field before the next presence byte is read.
            if (parcel.readByte() == (byte) 0) {
                value = null;
            } else {
                value = parcel.readInt();
            }

            this.linkStatus = value;
            this.ccid = parcel.readString();
            this.imei = parcel.readString();
            if (parcel.readByte() == (byte) 0) {
                value = null;
            } else {
                value = parcel.readInt();
            }

            this.errorCode = value;
            this.netInfo = parcel.readString();
            if (parcel.readByte() == (byte) 0) {
                value = null;
            } else {
                value = parcel.readInt();
            }

            this.signalStrength = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCcid() {
            return this.ccid;
        }

        public Integer getErrorCode() {
            return this.errorCode;
        }

        public String getImei() {
            return this.imei;
        }

        public Integer getLinkStatus() {
            return this.linkStatus;
        }

        public String getNetInfo() {
            return this.netInfo;
        }

        public String getServiceInfo() {
            return this.serviceInfo;
        }

        public Integer getSignalStrength() {
            return this.signalStrength;
        }

        public void setCcid(String ccid) {
            this.ccid = ccid;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLinkStatus(Integer linkStatus) {
            this.linkStatus = linkStatus;
        }

        public void setNetInfo(String netInfo) {
            this.netInfo = netInfo;
        }

        public void setServiceInfo(String serviceInfo) {
            this.serviceInfo = serviceInfo;
        }

        public void setSignalStrength(Integer signalStrength) {
            this.signalStrength = signalStrength;
        }

        /**
         * Each Integer is preceded by a presence byte (0 for null, 1 then the int), while strings
         * are written directly because writeString already handles null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.serviceInfo);
            if (this.linkStatus == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.linkStatus);
            }

            parcel.writeString(this.ccid);
            parcel.writeString(this.imei);
            if (this.errorCode == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.errorCode);
            }

            parcel.writeString(this.netInfo);
            if (this.signalStrength == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.signalStrength);
            }

        }
    }

    /**
     * One entry of the SmartAbility list, with a name and an optional integer version.
     */
    public static class SmartAbilityDTO implements Parcelable {

        public static final Creator<SmartAbilityDTO> CREATOR = new Creator() {
            @Override
            public SmartAbilityDTO createFromParcel(Parcel parcel) {
                return new SmartAbilityDTO(parcel);
            }

            @Override
            public SmartAbilityDTO[] newArray(int size) {
                return new SmartAbilityDTO[size];
            }
        };
        @SerializedName("Name")
        public String name;
        @SerializedName("Version")
        public Integer version;

        public SmartAbilityDTO() {
        }

        /**
         * Reads the version first and then the name, the reverse of the field declaration order,
         * to match writeToParcel.
         */
        public SmartAbilityDTO(Parcel parcel) {
            byte hasVersion = parcel.readByte();
            Integer value;
            if (hasVersion == (byte) 0) {
                value = null;
            } else {
                value = parcel.readInt();
            }

            this.version = value;
            this.name = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return this.name;
        }

        public Integer getVersion() {
            return this.version;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        /**
         * Writes the presence byte and version before the name; any reordering must be matched in
         * the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (this.version == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.version);
            }

            parcel.writeString(this.name);
        }
    }
}
