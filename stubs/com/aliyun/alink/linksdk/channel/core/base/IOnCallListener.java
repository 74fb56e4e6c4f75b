package com.aliyun.alink.linksdk.channel.core.base;

/**
 * Stand-in for the Aliyun IoT link SDK's send callback.
 */
public interface IOnCallListener {

    void onSuccess(ARequest request, AResponse response);

    void onFailed(ARequest request, AError error);

    boolean needUISafety();
}
