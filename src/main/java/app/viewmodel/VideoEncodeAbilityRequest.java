/*
 * Fetches a stream's encoder settings in two steps. requestAbility sends 65584 when no ability is
 * cached for that stream and device, otherwise it sends 65587 directly. CallBack takes the 65584
 * reply, caches it, and sends 65587 with the same attached values. saveIpcSetPara writes settings
 * as 65588, and all other replies go to the base class.
 */
package app.viewmodel;

import android.os.Message;
import android.text.TextUtils;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.VideoEcondeAbilityBean;
import com.dorvobex.yingjizhushou.model.VideoIPCSetParaBean;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * MediaEncodeIPCFragment's view model: what a device's encoder can do for a stream (65584, kept
 * per stream and device), then the stream's settings (65587), and new settings (65588).
 */
public class VideoEncodeAbilityRequest extends BaseHttpViewModel {

    /**
     * Keyed as abilityType + "/" + iotId, for example "1/abc" for stream 1 of device abc. Filled
     * only in CallBack.
     */
    public final Map<String, VideoEcondeAbilityBean> abilities = new HashMap<>();

    public VideoEncodeAbilityRequest() {
        route(65584, "MediaEncodeIPCFragment");
        route(65587, "MediaEncodeIPCFragment");
        route(65588, "MediaEncodeIPCFragment");
    }

    public void requestAbility(int abilityType, DeviceInfoBean device) {
        // Uses the nickname, or the device name when the nickname is empty.
        String name = TextUtils.isEmpty(device.getDeviceNickName()) ? device.getDeviceName() : device.getDeviceNickName();
        JsonObject data = new JsonObject();
        data.addProperty("AbilityType", abilityType);
        // With a cached ability, only the settings are requested.
        int what = getAbility(abilityType, device.getIotId()) == null ? 65584 : 65587;
        send(what, transControlRequest(device.getIotId(), what == 65584 ? "frmVideoEncAbility" : "frmVideoEncPara", 0, data)
                .addattachedValue("channelName", name).addattachedValue("abilityType", abilityType));
    }

    public VideoEcondeAbilityBean getAbility(Integer abilityType, String iotId) {
        return abilities.get(abilityType + "/" + iotId);
    }

    public void saveIpcSetPara(VideoIPCSetParaBean settings) {
        transControl(65588, settings.getIotId(), "frmVideoEncPara", 1, gson.toJsonTree(settings).getAsJsonObject());
    }

    @Override
    public void CallBack(Message msg) {
        if (msg.what == 65584 && succeeded(msg)) {
            int abilityType = (Integer) api(msg).getAttachedValue().get("abilityType");
            String iotId = (String) api(msg).getParameter("iotId");
            VideoEcondeAbilityBean ability = (VideoEcondeAbilityBean) api(msg).getT();
            if (ability.getBitRateMap() != null && ability.getBitRateMap().containsKey(0)) {
                // The device lists its custom bitrate last, under 0, as "Self-Define(min-max)".
                ability.addCustomBitRate2();
            }
            // Cached before the settings request, so a later requestAbility for this stream and
            // device skips 65584.
            abilities.put(abilityType + "/" + iotId, ability);
            JsonObject data = new JsonObject();
            data.addProperty("AbilityType", abilityType);
            HttpRequestAPI settings = transControlRequest(iotId, "frmVideoEncPara", 0, data);
            // Copying the attached values keeps channelName and abilityType on the 65587 reply.
            settings.setAttachedValue(api(msg).getAttachedValue());
            send(65587, settings);
            // The ability reply is not passed to super.CallBack.
            return;
        }
        super.CallBack(msg);
    }
}
