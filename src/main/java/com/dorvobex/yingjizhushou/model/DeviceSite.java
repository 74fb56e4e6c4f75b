/*
 * Holds an installation site's five levels (province, city, region, street and community), each as
 * an id and a name. It flattens them into a Parcel and rebuilds them from one. writeToParcel and
 * CREATOR rely on one fixed field order.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a device is installed (GET /api/v1/deviceSiteInfo): numeric ids as text, and names, from
 * province down to community.
 */
public class DeviceSite implements Parcelable {
    /**
     * Nothing here checks the fields, so any may be null; writeString and readString carry null
     * through.
     */
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String regionId;
    public String regionName;
    public String streetId;
    public String streetName;
    public String communityId;
    public String communityName;

    public static final Creator<DeviceSite> CREATOR = new Creator<DeviceSite>() {
        @Override
        public DeviceSite createFromParcel(Parcel in) {
            // Reads the ten strings in exactly the order writeToParcel wrote them. Reordering one
            // side without the other shifts values into the wrong fields.
            DeviceSite site = new DeviceSite();
            site.provinceId = in.readString();
            site.provinceName = in.readString();
            site.cityId = in.readString();
            site.cityName = in.readString();
            site.regionId = in.readString();
            site.regionName = in.readString();
            site.streetId = in.readString();
            site.streetName = in.readString();
            site.communityId = in.readString();
            site.communityName = in.readString();
            return site;
        }

        @Override
        public DeviceSite[] newArray(int size) {
            // An array of nulls of the requested size, as Parcelable.Creator expects.
            return new DeviceSite[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Province first, community last: createFromParcel reads in this same order.
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(regionId);
        dest.writeString(regionName);
        dest.writeString(streetId);
        dest.writeString(streetName);
        dest.writeString(communityId);
        dest.writeString(communityName);
    }

    /**
     * Only getters are defined; fields are set directly or by createFromParcel.
     */
    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }
}
