package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.google.gson.JsonObject;

/**
 * The device settings pages' view model, shared by DeviceSetFragment and its DeviceInfoFragment
 * pages: the device's properties (65601, kept here), firmware check (65599) and upgrade (65603),
 * rename (65572), unbinding (65563), factory reset (65594), reboot (65595), network card (65600),
 * channels (65602), disks (65605), formatting one (65606) and its progress (65607). The loading
 * overlay of all of them is DeviceSetFragment's.
 */
public class DeviceSettingsRequest extends BaseHttpViewModel {

    public PropertyBean property;

    public DeviceSettingsRequest() {
        loadingKey = "DeviceSetFragment";
        route(65601, "DeviceSetFragment", "DeviceBaseInfoFragment", "NetInfoFragment");
        for (int what : new int[]{65599, 65572, 65563, 65594, 65595, 65603}) {
            route(what, "DeviceSetFragment");
        }
        route(65600, "NetInfoFragment");
        route(65602, "ChannelInfoFragment");
        route(65605, "DeviceDiskInfoFragment");
        route(65606, "DeviceDiskInfoFragment");
        route(65607, "FormatDiskProgressFragment");
    }

    public boolean queryProperty(String iotId) {
        return send(65601, true, "iotId", iotId);
    }

    public PropertyBean getProperty() {
        return property;
    }

    public void clearProperty() {
        property = null;
    }

    /** Asks whether newer firmware than the device's exists (the reply code 3903 says none). */
    public boolean registerDevice(String vendor, String serialNo, String version, String buildDate, String language) {
        return send(65599, false, "vendor", vendor, "serialNo", serialNo, "version", version, "buildDate", buildDate, "language", language);
    }

    public boolean renameDevice(String aliasName, DeviceInfoBean device) {
        return send(65572, true, "iotId", device.getIotId(), "aliasName", aliasName);
    }

    /** Unbinds the device from the user. */
    public boolean deleteDevice(String iotId) {
        return send(65563, true, "iotId", iotId);
    }

    public boolean restoreDefaults(String iotId) {
        return invoke(65594, iotId, "RestoreDefaults", null);
    }

    public boolean rebootDevice(String iotId) {
        return invoke(65595, iotId, "Reboot", null);
    }

    public boolean upgradeFirmware(String iotId, FirmwareUpdataInfoBean firmware) {
        JsonObject args = new JsonObject();
        args.addProperty("Version", firmware.version);
        args.addProperty("Uri", firmware.uri);
        args.addProperty("Md5", firmware.md5);
        return invoke(65603, iotId, "FirmwareUpgrade", args);
    }

    public boolean queryNetworkSettings(String iotId) {
        return invoke(65600, iotId, "NetCard", null);
    }

    public boolean queryChannelStatus(String iotId) {
        return invoke(65602, iotId, "ChannelStatus", null);
    }

    public void queryHdInfo(String iotId) {
        transControl(65605, iotId, "frmHDInfo", 0, null);
    }

    public boolean formatDisk(String iotId, int hdNo) {
        JsonObject data = new JsonObject();
        data.addProperty("HDNo", hdNo);
        return transControl(65606, iotId, "frmHDFormat", 1, data);
    }

    public void queryFormatProgress(String iotId) {
        sendRequest(transControlRequest(iotId, "frmHDFormatProgress", 0, null).addattachedValue("failCount", 0));
    }

    /** Sends the format-progress request again (the page polls with it). */
    public void sendRequest(HttpRequestAPI api) {
        send(65607, api);
    }

    @Override
    public Object onResult(Message msg) {
        if (msg.what == 65601 && succeeded(msg)) {
            property = (PropertyBean) api(msg).getT();
        }
        return msg.obj;
    }
}
