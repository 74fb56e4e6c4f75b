/*
 * Holds a user's profile as parsed by Gson from the named JSON keys: ids, token, role, names,
 * city, region, street and community, contact details, level and two 32-bit permission words.
 * After parsing, initPermissions combines the two words into the 64-bit permissions value and
 * initRoleType maps level to a RoleType. Neither runs on its own, so getPermissions and
 * getRoleType return null until these are called or the fields are set directly. The object can be
 * passed as a Parcelable, which carries permissions but not roleType.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean extends BaseBean implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("token")
    public String token;
    @SerializedName("pid")
    public String pid;
    @SerializedName("roleId")
    public Integer roleId;
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("aliasName")
    public String aliasName;
    @SerializedName("account")
    public String account;
    @SerializedName("level")
    public int level;
    @SerializedName("cityId")
    public String cityId;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("regionName")
    public String regionName;
    @SerializedName("streetId")
    public String streetId;
    @SerializedName("streetName")
    public String streetName;
    @SerializedName("communityId")
    public String communityId;
    @SerializedName("communityName")
    public String communityName;
    @SerializedName("picture")
    public String picture;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("address")
    public String address;
    @SerializedName("permissions1")
    public int permissions1;
    @SerializedName("permissions2")
    public int permissions2;
    /**
     * Has no SerializedName, so a JSON key named permissions would also fill it; otherwise it is
     * filled by initPermissions or setPermissions.
     */
    public Long permissions;
    /**
     * Not written to the parcel, so it is null after unparceling until initRoleType or setRoleType
     * runs again.
     */
    public UserInfoBean.RoleType roleType;

    /**
     * 角色类型
     */
    public static enum RoleType {
        /**
         * UNKNOWN_ROLE is the fallback initRoleType uses for any level it does not list.
         */
        UNKNOWN_ROLE,             //未知角色
        ADMINISTRATOR_ROLE,       //系统管理员
        OPERATIONS_SUPERVISO_ROLE,//运营监理
        MAINTENANCE_SPECIALIST_ROLE,//运维专员
        CITY_ROLE,                //市级运营部
        DISTRICT_ROLE,            //区级运营部
        STREET_ROLE,              //街道办

        PROPERTY_ROLE            //物业
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them; roleId and permissions use
     * a presence byte so null survives, while level, permissions1 and permissions2 are plain ints.
     */
    public UserInfoBean(Parcel in) {
        id = in.readString();
        token = in.readString();
        pid = in.readString();
        if (in.readByte() == 0) {
            roleId = null;
        } else {
            roleId = in.readInt();
        }
        roleName = in.readString();
        aliasName = in.readString();
        account = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        regionId = in.readString();
        regionName = in.readString();
        streetId = in.readString();
        streetName = in.readString();
        communityId = in.readString();
        communityName = in.readString();
        picture = in.readString();
        phone = in.readString();
        email = in.readString();
        address = in.readString();
        // level and the two permission words come after address, matching their position in
        // writeToParcel.
        level = in.readInt();
        permissions1 = in.readInt();
        permissions2 = in.readInt();
        if (in.readByte() == 0) {
            permissions = null;
        } else {
            permissions = in.readLong();
        }
    }

    /**
     * Android uses CREATOR to rebuild the object from a parcel; it hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Returns the same id as getId.
     */
    public String getUserId(){
        return id;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public RoleType getRoleType() {
        return roleType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getId() {
        return id;
    }


    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Among the setters only this one, setAliasName, setPicture and setPermissions raise a change
     * notification; the rest only assign.
     */
    public void setRoleType(RoleType roleType) {

        this.roleType = roleType;
        notifyPropertyChanged(109);
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
        notifyPropertyChanged(80);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
        notifyPropertyChanged(53);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getPermissions() {
        return permissions;
    }

    public void setPermissions(Long permissions) {
        this.permissions = permissions;
        notifyPropertyChanged(14);
    }

    public int getPermissions1() {
        return permissions1;
    }

    public void setPermissions1(int permissions1) {
        this.permissions1 = permissions1;
    }

    public int getPermissions2() {
        return permissions2;
    }

    public void setPermissions2(int permissions2) {
        this.permissions2 = permissions2;
    }

    // permissions2 is the high word, permissions1 the low word
    public void initPermissions(){
        // Widening permissions2 to long sign-extends it, which is correct for the high word;
        // shifting by 32 then moves it into bits 32 to 63.
        long low = permissions2;
        low <<= 32;
        // The mask keeps permissions1 unsigned, so a negative low word adds its 32 bits instead of
        // borrowing from the high word. Example: permissions2 1 and permissions1 -1 give
        // 4294967296 + 4294967295 = 8589934591; without the mask the sum would be 4294967295.
        low += permissions1 & 0xFFFFFFFFL;
        // Goes through setPermissions so the change is notified; call this again whenever
        // permissions1 or permissions2 change, since their setters do not update permissions.
        setPermissions(low);
    }

    /**
     * Maps level by exact match: 1, 2, 21, 3, 31, 32 and 33 give the roles listed in that order,
     * and any other value gives UNKNOWN_ROLE. Example: level 31 gives DISTRICT_ROLE, while level
     * 4, or 0 when level was never set, gives UNKNOWN_ROLE.
     */
    public void initRoleType(){
        setRoleType(
                level == 1 ? RoleType.ADMINISTRATOR_ROLE :
                        level == 2 ? RoleType.OPERATIONS_SUPERVISO_ROLE :
                                level == 21 ? RoleType.MAINTENANCE_SPECIALIST_ROLE :
                                        level == 3 ? RoleType.CITY_ROLE :
                                                level == 31 ? RoleType.DISTRICT_ROLE :
                                                        level == 32 ? RoleType.STREET_ROLE :
                                                                level == 33 ? RoleType.PROPERTY_ROLE :
                                                                        RoleType.UNKNOWN_ROLE
        );
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(pid);
        // A 0 byte marks null and a 1 byte is followed by the int, matching the reader's test of
        // zero against non-zero.
        if (roleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(roleId);
        }
        dest.writeString(roleName);
        dest.writeString(aliasName);
        dest.writeString(account);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(regionId);
        dest.writeString(regionName);
        dest.writeString(streetId);
        dest.writeString(streetName);
        dest.writeString(communityId);
        dest.writeString(communityName);
        dest.writeString(picture);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeInt(level);
        dest.writeInt(permissions1);
        dest.writeInt(permissions2);
        // permissions is written as a long after the two words, so the receiver gets it without
        // calling initPermissions again.
        if (permissions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(permissions);
        }
    }
}
