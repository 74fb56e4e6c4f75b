package com.aliyun.alink.linksdk.channel.core.base;

/**
 * Stand-in for the Aliyun IoT link SDK's error: a code and a message.
 */
public class AError {

    public final int code;
    public final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
