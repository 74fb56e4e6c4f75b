package app.viewmodel;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;

/**
 * FirmwareUpgradingFragment's view model: the progress of a firmware upgrade (65604), which the
 * page polls by sending the same request again.
 */
public class FirmwareUpgradeRequest extends BaseHttpViewModel {

    public FirmwareUpgradeRequest() {
        route(65604, "FirmwareUpgradingFragment");
    }

    public void startUpgrade(String iotId) {
        sendRequest(invocation(iotId, "UpgradeProgress", null).addattachedValue("failCount", 0));
    }

    public void sendRequest(HttpRequestAPI api) {
        send(65604, api);
    }
}
