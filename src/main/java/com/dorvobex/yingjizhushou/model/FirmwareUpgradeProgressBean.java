/*
 * Holds a firmware upgrade's numeric status code and progress value, builds on AliModelBean's
 * parcel data, and maps status codes to localized text. The setters store the value and then call
 * notifyPropertyChanged with a fixed id, so that notification happens only through the setters,
 * not when the public fields are written directly. The parcel holds the superclass data followed
 * by Status and Progress as plain ints.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

public class FirmwareUpgradeProgressBean extends AliModelBean implements Parcelable {
    /**
     * 状态
     */
    public int Status;
    /**
     * 进度
     */
    public int Progress;


    /**
     * Superclass data is read first to match writeToParcel, which calls super.writeToParcel before
     * writing Status and Progress.
     */
    public FirmwareUpgradeProgressBean(Parcel in) {
        super(in);
        Status = in.readInt();
        Progress = in.readInt();
    }

    public static final Creator<FirmwareUpgradeProgressBean> CREATOR = new Creator<FirmwareUpgradeProgressBean>() {
        @Override
        public FirmwareUpgradeProgressBean createFromParcel(Parcel in) {
            return new FirmwareUpgradeProgressBean(in);
        }

        @Override
        public FirmwareUpgradeProgressBean[] newArray(int size) {
            return new FirmwareUpgradeProgressBean[size];
        }
    };

    /**
     * 状态转字符
     *
     * @param status
     * @return
     */
    public String statusToString(int status) {
        // Maps the argument, not the Status field, to one of nine string resources for codes 0
        // through 8; any other code yields an empty string.
        switch (status) {
            case 0:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_0);
            case 1:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_1);
            case 2:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_2);
            case 3:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_3);
            case 4:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_4);
            case 5:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_5);
            case 6:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_6);
            case 7:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_7);
            case 8:
                return MyApplication.instance.getResources().getString(R.string.str_firmware_updata_status_8);
            default:
                return "";
        }
    }

    public FirmwareUpgradeProgressBean() {
    }

    public int getProgress() {
        return Progress;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * True for every status except 3, 4, 5 and 6; for example status 1 gives true and status 4
     * gives false.
     */
    public boolean isEixtStatus() {
        return (getStatus() != 3) && (getStatus() != 4) && (getStatus() != 5) && (getStatus() != 6);
    }

    public void setProgress(int progress) {
        Progress = progress;
        // The value is stored before the notification, so a getProgress call made in response sees
        // the new value.
        notifyPropertyChanged(47);
    }

    public void setStatus(int status) {
        Status = status;
        notifyPropertyChanged(18);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(Status);
        dest.writeInt(Progress);
    }
}
