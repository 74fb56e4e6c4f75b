/*
 * Holds a region's device count and offline count, both as strings, together with the region id
 * and name, read via the Gson names and passed as a Parcelable with the four strings in a fixed
 * order. compareTo ranks regions by total, largest first, then by region id, so a sorted list puts
 * the regions with the most devices on top.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 设备的统计信息，regionId和name表示对应的地区
 */
public class CommunityDeviceInfoBean extends BaseBean implements Parcelable, Comparable<CommunityDeviceInfoBean> {
    /**
     * Kept as strings as received; compareTo parses them only when comparing.
     */
    @SerializedName("total")
    public String total;
    @SerializedName("offlineTotal")
    public String offlineTotal;
    @SerializedName("regionId")
    public String id;
    @SerializedName("regionName")
    public String name;

    /**
     * Reads total, offline total, id and name in writeToParcel's order.
     */
    public CommunityDeviceInfoBean(Parcel in) {
        total = in.readString();
        offlineTotal = in.readString();
        id = in.readString();
        name = in.readString();
    }

    public CommunityDeviceInfoBean() {
    }

    public static final Creator<CommunityDeviceInfoBean> CREATOR = new Creator<CommunityDeviceInfoBean>() {
        @Override
        public CommunityDeviceInfoBean createFromParcel(Parcel in) {
            return new CommunityDeviceInfoBean(in);
        }

        @Override
        public CommunityDeviceInfoBean[] newArray(int size) {
            return new CommunityDeviceInfoBean[size];
        }
    };

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOfflineTotal() {
        return offlineTotal;
    }

    public void setOfflineTotal(String offlineTotal) {
        this.offlineTotal = offlineTotal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(offlineTotal);
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int compareTo(CommunityDeviceInfoBean o) {
        // A null argument or an equal region id ends the comparison at 0 before the totals are
        // looked at.
        if (o == null || o.getId().equals(getId())) {
            return 0;
        }
        // When both totals are present they must parse as ints, otherwise parseInt throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(o.getTotal())
                && !TextUtils.isEmpty(getTotal())) {
            int getNum = Integer.parseInt(getTotal());
            int oNum = Integer.parseInt(o.getTotal());
            if (getNum != oNum) {
                // Descending: this total 10, other 4 gives 4 - 10 = -6, so this sorts first.
                return oNum - getNum;
            }
        } else if (TextUtils.isEmpty(o.getTotal()) != TextUtils.isEmpty(getTotal())) {
            // A region with an empty total goes after one that has a total.
            return TextUtils.isEmpty(getTotal()) ? 1 : -1;
        }
        // When both totals are empty, or both totals match, the region ids decide the order.
        return getId() == null ? -1 : getId().compareTo(o.getId());
    }
}
