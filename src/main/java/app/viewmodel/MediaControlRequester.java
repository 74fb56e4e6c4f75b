package app.viewmodel;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.TransControlV2Bean;

/**
 * The live view's view model, shared by MediaPlayFragment and its overlay pages: the live-view
 * abilities (65577), the talk-back address (65576), and the device's picture settings through
 * TransControlV2: mirror (65578), light board support, state and setting (65579 to 65581) and
 * colour read and write (65582, 65583). The loading overlay of all of them is MediaPlayFragment's.
 */
public class MediaControlRequester extends BaseHttpViewModel {

    public MediaControlRequester() {
        loadingKey = "MediaPlayFragment";
        route(65577, "MediaPlayFragment");
        route(65576, "MediaPlayFragment");
        route(65578, "MediaMirrorFragment");
        route(65579, "MediaLightBoardFragment");
        route(65580, "MediaLightBoardFragment");
        route(65581, "MediaLightBoardFragment");
        route(65582, "MediaColorFragment");
        route(65583, "MediaColorFragment");
    }

    public void startLiveView(DeviceInfoBean device) {
        invoke(65577, device.getIotId(), "Ability", null);
    }

    public boolean sendPlayRequest(String iotId) {
        return send(65576, true, "iotId", iotId);
    }

    public boolean sendTransControlFast(String iotId, TransControlV2Bean bean) {
        return invoke(65578, iotId, "TransControlV2", bean);
    }

    /** showDialog is handed back as the attached value "isShowDialog" when true. */
    public boolean sendTransControlWithDialog(String iotId, TransControlV2Bean bean, boolean showDialog) {
        return send(65579, showDialog ? invocation(iotId, "TransControlV2", bean).addattachedValue("isShowDialog", true)
                : invocation(iotId, "TransControlV2", bean));
    }

    public boolean sendTransControl(String iotId, TransControlV2Bean bean) {
        return invoke(65580, iotId, "TransControlV2", bean);
    }

    public boolean sendTransControlAlt(String iotId, TransControlV2Bean bean) {
        return invoke(65581, iotId, "TransControlV2", bean);
    }

    public boolean sendTransControlMode(String iotId, TransControlV2Bean bean) {
        return invoke(65582, iotId, "TransControlV2", bean);
    }

    public boolean sendTransControlSlow(String iotId, TransControlV2Bean bean) {
        return invoke(65583, iotId, "TransControlV2", bean);
    }
}
