package com.aliyun.alink.linksdk.channel.core.persistent.event;

/**
 * Stand-in for the Aliyun IoT link SDK's receiver of pushed MQTT messages.
 */
public interface IOnPushListener {

    void onCommand(String topic, byte[] data);

    boolean shouldHandle(String topic);
}
