package com.aliyun.iotx.linkvisual.media.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.iotx.linkvisual.media.audio.listener.LiveIntercomV2Listener;

/**
 * Stand-in for the LinkVisual media SDK's two-way talk-back (served by no public registry). It
 * keeps the session state and reports it to the listener as the SDK does; no microphone is opened
 * and no audio is sent, since the camera it would talk to is a device.
 */
public class LiveIntercomV2 {

    /** A request without a talk URL. */
    public static final int ERROR_NO_URL = 1;

    public enum LiveIntercomMode {
        DoubleTalk
    }

    public final Context context;
    public final String iotId;
    public final LiveIntercomMode mode;
    public final AudioParams audioParams;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int gainLevel;
    public LiveIntercomV2Listener listener;
    public LiveIntercomRequest request;
    public boolean talking;

    public LiveIntercomV2(Context context, String iotId, LiveIntercomMode mode, AudioParams audioParams) {
        this.context = context;
        this.iotId = iotId;
        this.mode = mode;
        this.audioParams = audioParams;
    }

    public void setGainLevel(int gainLevel) {
        this.gainLevel = gainLevel;
    }

    public void setLiveIntercomV2Listener(LiveIntercomV2Listener listener) {
        this.listener = listener;
    }

    /**
     * Opens the talk session on the URL of the request: the listener hears onTalkReady, then
     * onRecordStart; a request without a URL ends in onError.
     */
    public void startWithExternalRequest(final LiveIntercomRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (request == null || TextUtils.isEmpty(request.url)) {
                    listener.onError(new LiveIntercomException(ERROR_NO_URL, "no talk url"));
                    return;
                }
                LiveIntercomV2.this.request = request;
                talking = true;
                listener.onTalkReady();
                listener.onRecordStart();
            }
        });
    }

    public void stop() {
        if (talking) {
            talking = false;
            request = null;
            if (listener != null) {
                listener.onRecordEnd();
            }
        }
    }

    public void release() {
        stop();
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
