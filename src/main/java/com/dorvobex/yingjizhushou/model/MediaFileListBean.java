/*
 * Groups media files under a title and is parcelled as the title followed by the typed file list.
 * compareTo sorts groups by the value AppUtils.parseDateMillis parses from their titles, with the
 * larger value first.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.AppUtils;

import java.util.List;

public class MediaFileListBean extends BaseBean implements Parcelable,Comparable<MediaFileListBean> {

    public MediaFileListBean(Parcel in) {
        title = in.readString();
        // Each entry is rebuilt by MediaFileBean.CREATOR after the title, matching writeToParcel.
        list = in.createTypedArrayList(MediaFileBean.CREATOR);
    }

    public static final Creator<MediaFileListBean> CREATOR = new Creator<MediaFileListBean>() {
        @Override
        public MediaFileListBean createFromParcel(Parcel in) {
            return new MediaFileListBean(in);
        }

        @Override
        public MediaFileListBean[] newArray(int size) {
            return new MediaFileListBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title;
    public List<MediaFileBean> list;

    public List<MediaFileBean> getList() {
        return list;
    }

    public void setList(List<MediaFileBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(list);
    }

    @Override
    public int compareTo(MediaFileListBean o){
        if (o==null) {
            return -1;
        }
        try {
            // Only two non-empty, different titles are compared. Equal titles or any empty title
            // fall through to 0.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(o.getTitle()) && !title.equals(o.getTitle())) {
                // titles are compared by the value parsed from them
                if(AppUtils.parseDateMillis(getTitle())<AppUtils.parseDateMillis(o.getTitle()))
                    return 1;
                // Reached when this title's parsed value is not smaller, so this group sorts
                // before the other. For example, parsed values 2000 against 1000 give -1.
                return -1;
            }
        }catch (Exception e){
            // If parsing throws, this group is placed before the other.
            return -1;
        }
        return 0;
    }

     public MediaFileListBean() {
    }
}
