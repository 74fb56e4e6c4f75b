package app.viewmodel;

import com.google.gson.JsonObject;

/**
 * MediaPtzFragment's view model: pan, tilt and zoom commands (100 stop, 109 to 114 moves) and
 * presets (115 to 117) sent to the device (65591); the page waits for no reply.
 */
public class PtzCommandRequester extends BaseHttpViewModel {

    public void sendPtzMove(String iotId, int command, int speed) {
        sendPtzPreset(iotId, command, speed, 0);
    }

    public void sendPtzPreset(String iotId, int command, int speed, int presetIndex) {
        JsonObject args = new JsonObject();
        args.addProperty("Cmd", command);
        args.addProperty("Speed", speed);
        args.addProperty("Preset", presetIndex);
        invoke(65591, iotId, "PTZ", args);
    }
}
