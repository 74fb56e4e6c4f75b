/*
 * Carries five string fields of a certificate record, each filled by Gson from the JSON key of the
 * same name and parcelled as plain strings. writeToParcel writes sn, pk, ps, dn, ds in that order
 * and the Parcel constructor reads them back in the same order. Reordering one side without the
 * other shifts every value into the wrong field.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 证书信息
 */
public class LicenseInfoBean extends BaseBean implements Parcelable {

    @SerializedName("sn")
    public String sn;

    @SerializedName("pk")
    public String pk;

    @SerializedName("ps")
    public String ps;

    @SerializedName("dn")
    public String dn;

    @SerializedName("ds")
    public String ds;

    /**
     * Strings are matched by position only, and a null written by writeString is read back as
     * null.
     */
    public LicenseInfoBean(Parcel in) {
        sn = in.readString();
        pk = in.readString();
        ps = in.readString();
        dn = in.readString();
        ds = in.readString();
    }

    public String getDn() {
        return dn;
    }

    public String getDs() {
        return ds;
    }

    public String getPk() {
        return pk;
    }

    public String getPs() {
        return ps;
    }

    public String getSn() {
        return sn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public static final Creator<LicenseInfoBean> CREATOR = new Creator<LicenseInfoBean>() {
        @Override
        public LicenseInfoBean createFromParcel(Parcel in) {
            return new LicenseInfoBean(in);
        }

        @Override
        public LicenseInfoBean[] newArray(int size) {
            return new LicenseInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an empty instance with all five fields null, ready for Gson or the setters to fill.
     */
    public LicenseInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must stay identical to the reads in the Parcel constructor.
        parcel.writeString(sn);
        parcel.writeString(pk);
        parcel.writeString(ps);
        parcel.writeString(dn);
        parcel.writeString(ds);
    }
}
