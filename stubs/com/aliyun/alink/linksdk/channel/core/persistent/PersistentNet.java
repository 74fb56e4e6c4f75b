package com.aliyun.alink.linksdk.channel.core.persistent;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.core.base.ARequest;
import com.aliyun.alink.linksdk.channel.core.base.AResponse;
import com.aliyun.alink.linksdk.channel.core.base.IOnCallListener;
import com.aliyun.alink.linksdk.channel.core.persistent.event.PersistentEventDispatcher;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.request.MqttPublishRequest;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Aliyun IoT link SDK's persistent MQTT connection. The IoT cloud is not rebuilt:
 * this is an in-process broker, where a message published to a subscribed topic is pushed back
 * through PersistentEventDispatcher.
 */
public class PersistentNet {

    public static final PersistentNet instance = new PersistentNet();

    public final Set<String> topics = new HashSet<>();

    public static PersistentNet getInstance() {
        return instance;
    }

    public void subscribe(String topic, IOnSubscribeListener listener) {
        synchronized (topics) {
            topics.add(topic);
        }
        listener.onSuccess(topic);
    }

    /** Publishes an MqttPublishRequest; any other request fails with code 1. */
    public void asyncSend(ARequest request, IOnCallListener listener) {
        if (!(request instanceof MqttPublishRequest)) {
            listener.onFailed(request, new AError(1, "unsupported request"));
            return;
        }
        MqttPublishRequest publish = (MqttPublishRequest) request;
        listener.onSuccess(request, new AResponse());
        boolean subscribed;
        synchronized (topics) {
            subscribed = topics.contains(publish.topic);
        }
        if (subscribed) {
            PersistentEventDispatcher.getInstance().dispatch(publish.topic, String.valueOf(publish.payloadObj).getBytes());
        }
    }
}
