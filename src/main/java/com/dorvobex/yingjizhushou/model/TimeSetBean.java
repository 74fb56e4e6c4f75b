/*
 * Holds a device's time settings and converts the device's time string to and from local epoch
 * milliseconds. parseTime splits Time into a date-time part, parsed into millisecond, and a
 * trailing zone offset kept in offset. assembleTime later rebuilds a string of the same shape from
 * milliseconds and that saved offset, so parseTime should run first. Only the six device fields go
 * through the Parcel; millisecond and offset are not written and come back as 0 and null.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeSetBean extends BaseBean implements Parcelable {

    public static final Creator<TimeSetBean> CREATOR = new Creator() {
        @Override
        public TimeSetBean createFromParcel(Parcel parcel) {
            return new TimeSetBean(parcel);
        }

        @Override
        public TimeSetBean[] newArray(int size) {
            return new TimeSetBean[size];
        }
    };
    public int EnableNTP;
    public String NTPServer;
    public int ResultCode;
    public String Time;
    public int TimeInterval;
    public int TimeZone;
    public long millisecond;
    public String offset;

    public TimeSetBean() {
    }

    /**
     * Reads TimeZone, Time, NTPServer, EnableNTP, ResultCode and TimeInterval in writeToParcel's
     * order; millisecond and offset are not restored.
     */
    public TimeSetBean(Parcel parcel) {
        this.TimeZone = parcel.readInt();
        this.Time = parcel.readString();
        this.NTPServer = parcel.readString();
        this.EnableNTP = parcel.readInt();
        this.ResultCode = parcel.readInt();
        this.TimeInterval = parcel.readInt();
    }

    /**
     * Splits the formatted local time at spaces and needs at least two parts, otherwise it throws
     * ArrayIndexOutOfBoundsException. It joins the first two parts with "T" and appends the saved
     * offset; if parseTime has not set offset, StringBuilder appends the text "null".
     */
    public String assembleTime(long timeMillis) {
        String[] parts = AppUtils.formatDateTime(timeMillis).split(" ");
        StringBuilder builder = new StringBuilder();
        builder.append(parts[0]);
        builder.append("T");
        builder.append(parts[1]);
        builder.append(this.offset);
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEnableNTP() {
        return this.EnableNTP;
    }

    public long getMillisecond() {
        return this.millisecond;
    }

    public String getNTPServer() {
        return this.NTPServer;
    }

    public String getOffset() {
        return this.offset;
    }

    public int getResultCode() {
        return this.ResultCode;
    }

    public String getTime() {
        return this.Time;
    }

    public int getTimeInterval() {
        return this.TimeInterval;
    }

    public int getTimeZone() {
        return this.TimeZone;
    }

    /**
     * Expects Time laid out as yyyy-MM-dd, one separator character, HH:mm:ss, then an offset
     * suffix. Positions 0–9 give the date, 11–18 the clock and 19 onward the offset, so a value
     * ending "T12:30:00+08:00" yields offset "+08:00". Fewer than 19 characters throws
     * StringIndexOutOfBoundsException. A null or empty Time leaves millisecond and offset
     * unchanged.
     */
    public void parseTime() {
        if (!TextUtils.isEmpty(this.Time)) {
            String date = this.Time.substring(0, 10);
            String clock = this.Time.substring(11, 19);
            this.offset = this.Time.substring(19);
            StringBuilder builder = new StringBuilder();
            builder.append(date);
            builder.append(" ");
            builder.append(clock);
            date = builder.toString();
            // Parses in the device's default time zone and ignores the saved offset, so
            // millisecond is the wall-clock reading interpreted as local time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                long time = format.parse(date).getTime();
                this.millisecond = time;
            } catch (ParseException e) {
                e.printStackTrace();
                this.millisecond = -1L;
            }
        }

    }

    public void setEnableNTP(int enableNTP) {
        this.EnableNTP = enableNTP;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public void setNTPServer(String ntpServer) {
        this.NTPServer = ntpServer;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setResultCode(int resultCode) {
        this.ResultCode = resultCode;
    }

    public void setTime(String time) {
        this.Time = time;
    }

    public void setTimeInterval(int timeInterval) {
        this.TimeInterval = timeInterval;
    }

    public void setTimeZone(int timeZone) {
        this.TimeZone = timeZone;
    }

    /**
     * Writes the six fields in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.TimeZone);
        parcel.writeString(this.Time);
        parcel.writeString(this.NTPServer);
        parcel.writeInt(this.EnableNTP);
        parcel.writeInt(this.ResultCode);
        parcel.writeInt(this.TimeInterval);
    }
}
