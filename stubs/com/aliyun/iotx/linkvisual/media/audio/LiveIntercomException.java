package com.aliyun.iotx.linkvisual.media.audio;

/**
 * Stand-in for the LinkVisual media SDK's talk-back error: a message with a numeric code.
 */
public class LiveIntercomException extends Exception {

    public final int code;

    public LiveIntercomException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
