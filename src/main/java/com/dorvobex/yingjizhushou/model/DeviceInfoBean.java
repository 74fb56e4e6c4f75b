/*
 * Describes one device as read from JSON, mapped field by field through Gson names, with its
 * region ids, connection times and a list of child devices. It is a data-binding observable: only
 * the setters for name, nickname, product key, serial number and the int form of online status
 * notify bound views. It moves through a Parcel with each nullable Integer written as a presence
 * byte plus value and the child list as typed ChildDeviceInfo entries. childListSort orders the
 * children and builds a lookup by iotId.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class DeviceInfoBean extends BaseBean implements Parcelable {

    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("productKey")
    public String productKey;
    @SerializedName("serialNo")
    public String serialNo;
    @SerializedName("status")
    public Integer onlineStatus;
    @SerializedName("aliasName")
    public String deviceNickName;
    @SerializedName("instanceId")
    public String instanceId;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("chanNum")
    public Integer chanNum;
    @SerializedName("deviceType")
    public Integer deviceType;
    @SerializedName("cityId")
    public String cityId;
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("streetId")
    public String streetId;
    @SerializedName("communityId")
    public String communityId;

    @SerializedName("remoteIp")
    public String remoteIp;
    @SerializedName("onlineTime")
    public Integer onlineTime;
    @SerializedName("offlineTime")
    public Integer offlineTime;

    /**
     * Filled from the subDevList key; sorted in place by childListSort.
     */
    @SerializedName("subDevList")
    public ArrayList<ChildDeviceInfo> childDeviceList;

    /*按iotId索引的子设备*/
    public Map<String, ChildDeviceInfo> childDeviceMap;

    /**
     * Sorts the child list with ChildDeviceInfo.compareTo, highest channel first, then indexes it
     * by iotId into childDeviceMap. Both early returns leave childDeviceMap as it was, which may
     * be null.
     */
    public void childListSort() {
        //deviceType为3时不参与排序
        if (getDeviceType() == 3) {
            return;
        }
        if (childDeviceList == null || childDeviceList.size() <= 0) {
            return;
        }
        // Sorting must come first: uniqueIndex keeps the list's iteration order, so the map also
        // runs from highest to lowest channel.
        Collections.sort(childDeviceList);
        // Guava's uniqueIndex builds an immutable map and throws IllegalArgumentException if two
        // children share an iotId and NullPointerException if one has none; adding or removing
        // children later does not change this map.
        childDeviceMap = Maps.uniqueIndex(childDeviceList, new Function<ChildDeviceInfo, String>() {
            @Override
            public String apply(ChildDeviceInfo input) {
                return input.getIotId();
            }
        });
    }

    public DeviceInfoBean() {
    }

    /**
     * Reads fields strictly in writeToParcel's order; each nullable Integer is a presence byte, 0
     * for null, followed by the int only when present. ChildDeviceInfo calls this first and then
     * reads its own channel, so the layout here is also its prefix.
     */
    public DeviceInfoBean(Parcel in) {
        deviceName = in.readString();
        productKey = in.readString();
        serialNo = in.readString();
        if (in.readByte() == 0) {
            onlineStatus = null;
        } else {
            onlineStatus = in.readInt();
        }
        deviceNickName = in.readString();
        instanceId = in.readString();
        iotId = in.readString();
        if (in.readByte() == 0) {
            chanNum = null;
        } else {
            chanNum = in.readInt();
        }
        if (in.readByte() == 0) {
            deviceType = null;
        } else {
            deviceType = in.readInt();
        }
        cityId = in.readString();
        regionId = in.readString();
        streetId = in.readString();
        communityId = in.readString();
        remoteIp = in.readString();
        if (in.readByte() == 0) {
            onlineTime = null;
        } else {
            onlineTime = in.readInt();
        }
        if (in.readByte() == 0) {
            offlineTime = null;
        } else {
            offlineTime = in.readInt();
        }
        // Rebuilds children with ChildDeviceInfo.CREATOR; childDeviceMap is not in the parcel, so
        // it stays null until childListSort runs again.
        childDeviceList = in.createTypedArrayList(ChildDeviceInfo.CREATOR);
    }

    public static final Creator<DeviceInfoBean> CREATOR = new Creator<DeviceInfoBean>() {
        @Override
        public DeviceInfoBean createFromParcel(Parcel in) {
            return new DeviceInfoBean(in);
        }

        @Override
        public DeviceInfoBean[] newArray(int size) {
            return new DeviceInfoBean[size];
        }
    };

    public Integer getChanNum() {
        return chanNum;
    }

    public ArrayList<ChildDeviceInfo> getChildDeviceList() {
        return childDeviceList;
    }

    public Map<String, ChildDeviceInfo> getChildDeviceMap() {
        return childDeviceMap;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public Integer getDeviceType() {
        return deviceType;
    }


    public String getInstanceId() {
        return instanceId;
    }

    public String getIotId() {
        return iotId;
    }

    public Integer getOfflineTime() {
        return offlineTime;
    }

    /**
     * Unboxes onlineStatus, so it needs the field to be non-null.
     */
    public int getOnlineStatus() {
        return onlineStatus;
    }

    public Integer getOnlineTime() {
        return onlineTime;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setChanNum(Integer chanNum) {
        this.chanNum = chanNum;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    /**
     * One of the few setters that notify observers; setters without a notifyPropertyChanged call
     * change the field but bound views do not refresh.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(66);
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
        notifyPropertyChanged(51);
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setOfflineTime(Integer offlineTime) {
        this.offlineTime = offlineTime;
    }

    /**
     * Overloads: an int argument picks this version, which notifies bound views; an Integer
     * argument picks the one below, which only stores the value and accepts null.
     */
    public void setOnlineStatus(int status) {
        this.onlineStatus = status;
        notifyPropertyChanged(4);
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOnlineTime(Integer onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
        notifyPropertyChanged(65);
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        notifyPropertyChanged(88);
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; keep both in step when fields
        // change.
        dest.writeString(deviceName);
        dest.writeString(productKey);
        dest.writeString(serialNo);
        // Presence byte 1 plus the int, or byte 0 alone, so null survives the round trip instead
        // of becoming 0.
        if (onlineStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(onlineStatus);
        }
        dest.writeString(deviceNickName);
        dest.writeString(instanceId);
        dest.writeString(iotId);
        if (chanNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(chanNum);
        }
        if (deviceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deviceType);
        }
        dest.writeString(cityId);
        dest.writeString(regionId);
        dest.writeString(streetId);
        dest.writeString(communityId);
        dest.writeString(remoteIp);
        if (onlineTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(onlineTime);
        }
        if (offlineTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(offlineTime);
        }
        // writeTypedList calls each child's writeToParcel, which writes these device fields and
        // then its channel.
        dest.writeTypedList(childDeviceList);
    }
}
