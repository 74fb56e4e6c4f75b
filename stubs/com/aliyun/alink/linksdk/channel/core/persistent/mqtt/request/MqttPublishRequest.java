package com.aliyun.alink.linksdk.channel.core.persistent.mqtt.request;

import com.aliyun.alink.linksdk.channel.core.base.ARequest;

/**
 * Stand-in for the Aliyun IoT link SDK's MQTT publish request.
 */
public class MqttPublishRequest extends ARequest {

    public boolean isRPC;
    public String topic;
    public int qos;
    public Object payloadObj;
}
