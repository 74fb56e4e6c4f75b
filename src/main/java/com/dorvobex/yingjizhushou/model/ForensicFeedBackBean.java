/*
 * Holds one evidence feedback record from Gson: creation time, the person's alias, a
 * semicolon-separated string of addresses, content and phone. Two more fields are filled locally:
 * a display time and the split list of addresses. craetList derives the list from urls, and
 * compareTo orders records newest first by createTime. Parcel order is createTime with its
 * presence byte, then the strings, the list and finally time.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ForensicFeedBackBean extends BaseBean implements Parcelable, Comparable<ForensicFeedBackBean> {

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public Integer createTime;
    /**
     * 上传时间显示
     */
    public String time;
    /**
     * 取证人
     */
    @SerializedName("aliasName")
    public String aliasName;
    /**
     * 地址：多个地址用;分割
     *
     */
    @SerializedName("urls")
    public String urls;
    /**
     * 内容
     *
     */
    @SerializedName("content")
    public String content;

    /**
     * 电话
     *
     */
    @SerializedName("phone")
    public String phone;
    /**
     * 地址集合
     */
    public List<String> list;

    /**
     * time is read last because writeToParcel writes it after the list, even though the field is
     * declared second.
     */
    public ForensicFeedBackBean(Parcel in) {
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readInt();
        }
        aliasName = in.readString();
        urls = in.readString();
        content = in.readString();
        phone = in.readString();
        list = in.createStringArrayList();
        time = in.readString();
    }

    public static final Creator<ForensicFeedBackBean> CREATOR = new Creator<ForensicFeedBackBean>() {
        @Override
        public ForensicFeedBackBean createFromParcel(Parcel in) {
            return new ForensicFeedBackBean(in);
        }

        @Override
        public ForensicFeedBackBean[] newArray(int size) {
            return new ForensicFeedBackBean[size];
        }
    };

    /**
     * Splits urls on ';' and appends each part to list, creating the list on first use; "a;b" adds
     * "a" and "b". Calling it again appends the parts a second time. A null or empty urls leaves
     * list untouched, possibly null.
     */
    public void craetList() {
        if (!TextUtils.isEmpty(this.urls)) {
            String arr[] = this.urls.split(";");
            if (arr != null) {
                for (int j = 0; j < arr.length; j++) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(arr[j]);
                }
            }
        }
    }

    public ForensicFeedBackBean() {

    }

    public String getAliasName() {
        return aliasName;
    }

    public String getContent() {
        return content;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public List<String> getList() {
        return list;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public String getUrls() {
        return urls;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    /**
     * Compares the other record's time to this one's, which gives descending order: times 100 and
     * 200 sort as 200, 100. A null createTime counts as 0, and a null argument is treated as
     * equal.
     */
    @Override
    public int compareTo(ForensicFeedBackBean o) {
        if (o == null) {
            return 0;
        }
        int other = o.getCreateTime() == null ? 0 : o.getCreateTime();
        int mine = getCreateTime() == null ? 0 : getCreateTime();
        return Integer.compare(other, mine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createTime);
        }
        dest.writeString(aliasName);
        dest.writeString(urls);
        dest.writeString(content);
        dest.writeString(phone);
        dest.writeStringList(list);
        dest.writeString(time);
    }
}
