package app.viewmodel;

import com.dorvobex.yingjizhushou.model.MediaVideoSetBean;

/**
 * MediaVideoSetFragment's view model: the device's recording plan, read (65589, the channel it
 * belongs to in the attached value "channelName") and written (65590).
 */
public class VideoPlanRequester extends BaseHttpViewModel {

    public VideoPlanRequester() {
        route(65589, "MediaVideoSetFragment");
        route(65590, "MediaVideoSetFragment");
    }

    public void requestVideoPlan(String iotId) {
        send(65589, transControlRequest(iotId, "frmRecordPlan", 0, null).addattachedValue("channelName", "1"));
    }

    public void sendVideoPlan(String iotId, MediaVideoSetBean plan) {
        transControl(65590, iotId, "frmRecordPlan", 1, gson.toJsonTree(plan).getAsJsonObject());
    }
}
