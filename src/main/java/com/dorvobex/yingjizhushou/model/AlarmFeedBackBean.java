/*
 * Carries one fault feedback entry from JSON: a semicolon-joined urls string, content text, a name
 * taken from the faultName key, and an alias. craetList splits urls into the list field. The
 * Parcel constructor and writeToParcel carry the four strings and then that list, in the same
 * order.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmFeedBackBean extends BaseBean implements Parcelable {

    @SerializedName("urls")
    public String urls;
    @SerializedName("content")
    public String content;
    @SerializedName("faultName")
    public String name;
    @SerializedName("aliasName")
    public String aliasName;

    /**
     * Stays null until craetList finds at least one entry or a caller sets it.
     */
    public List<String> list;

    public AlarmFeedBackBean() {
    }

    public AlarmFeedBackBean(Parcel in) {
        urls = in.readString();
        content = in.readString();
        name = in.readString();
        aliasName = in.readString();
        // A null list written by writeStringList comes back as null.
        list = in.createStringArrayList();
    }

    /**
     * Each call appends the parts to any existing list without clearing it. For example,
     * "a.jpg;b.jpg" adds two entries. A urls value of ";" splits to an empty array, because
     * String.split drops trailing empty strings, so the list stays null. A null or empty urls does
     * nothing.
     */
    public void craetList() {
        if (!TextUtils.isEmpty(urls)) {
            String[] urls_list = urls.split(";");
            if (urls_list != null) {
                for (int i = 0; i < urls_list.length; i++) {
                    if (list == null)
                        list = new ArrayList<>();
                    list.add(urls_list[i]);
                }
            }
        }
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public static final Creator<AlarmFeedBackBean> CREATOR = new Creator<AlarmFeedBackBean>() {
        @Override
        public AlarmFeedBackBean createFromParcel(Parcel in) {
            return new AlarmFeedBackBean(in);
        }

        @Override
        public AlarmFeedBackBean[] newArray(int size) {
            return new AlarmFeedBackBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(urls);
        parcel.writeString(content);
        parcel.writeString(name);
        parcel.writeString(aliasName);
        parcel.writeStringList(list);
    }
}
