package com.aliyun.alink.linksdk.channel.core.persistent;

import com.aliyun.alink.linksdk.channel.core.base.AError;

/**
 * Stand-in for the Aliyun IoT link SDK's subscribe callback.
 */
public interface IOnSubscribeListener {

    void onSuccess(String topic);

    void onFailed(String topic, AError error);

    boolean needUISafety();
}
