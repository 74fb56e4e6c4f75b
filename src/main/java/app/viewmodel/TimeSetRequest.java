package app.viewmodel;

import com.dorvobex.yingjizhushou.model.TimeSetBean;
import com.google.gson.JsonObject;

/**
 * DeviceTimeSetFragment's view model: the device's clock, time zone and NTP settings, read
 * (65597) and written (65598).
 */
public class TimeSetRequest extends BaseHttpViewModel {

    public TimeSetRequest() {
        route(65597, "DeviceTimeSetFragment");
        route(65598, "DeviceTimeSetFragment");
    }

    public boolean queryTimeConfig(String iotId) {
        return invoke(65597, iotId, "GetTime", null);
    }

    /**
     * useSystemTime sets the device's clock to the phone's: the device time read plus
     * localOffset, the difference measured when it was read.
     */
    public boolean setTimeConfig(String iotId, TimeSetBean time, long localOffset, boolean useSystemTime) {
        JsonObject args = new JsonObject();
        args.addProperty("Time", time.assembleTime(useSystemTime ? time.getMillisecond() + localOffset : time.getMillisecond()));
        args.addProperty("TimeZone", time.getTimeZone());
        args.addProperty("EnableNTP", time.getEnableNTP());
        args.addProperty("NTPServer", time.getNTPServer());
        args.addProperty("TimeInterval", time.getTimeInterval());
        return invoke(65598, iotId, "SetTime", args);
    }
}
