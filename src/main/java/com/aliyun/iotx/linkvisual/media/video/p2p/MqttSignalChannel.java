/*
 * Relays signalling text between the app and a device over MQTT, using an upstream and a
 * downstream topic built from the mobile channel's client id. tryEstablishMqttChannel derives both
 * topics, subscribes to the downstream one and registers this object for pushes. Until the
 * subscription succeeds, postDataSticky queues outgoing text; on success the queue is flushed to
 * the upstream topic and later posts are published directly. Pushes on the downstream topic are
 * decoded to strings and handed to the registered callback.
 */
package com.aliyun.iotx.linkvisual.media.video.p2p;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.core.base.ARequest;
import com.aliyun.alink.linksdk.channel.core.base.AResponse;
import com.aliyun.alink.linksdk.channel.core.base.IOnCallListener;
import com.aliyun.alink.linksdk.channel.core.persistent.IOnSubscribeListener;
import com.aliyun.alink.linksdk.channel.core.persistent.PersistentNet;
import com.aliyun.alink.linksdk.channel.core.persistent.event.IOnPushListener;
import com.aliyun.alink.linksdk.channel.core.persistent.event.PersistentEventDispatcher;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.request.MqttPublishRequest;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;

import common.support.utils.log.core.Logger;

import java.util.LinkedList;

public class MqttSignalChannel implements IOnPushListener {

    public static final String TAG = "linksdk_lv_MqttSignalChannel";

    public static MqttSignalChannel instance;

    /**
     * 发送topic
     */
    public String topicUpStream;

    /**
     * 订阅topic
     */
    public String topicDownStream;

    /**
     * Holds payloads posted before the subscription succeeded, in posting order; handleStickyData
     * empties it on subscribe success.
     */
    public LinkedList stickyDataQueue = new LinkedList();

    /**
     * Shared by postDataSticky and the subscribe-success handler, so a post cannot slip between
     * draining the queue and setting the established flag.
     */
    private final Object stickyLock = new Object();

    /**
     * Mqtt channel是否建立好
     */
    public boolean isMqttEstablished = false;

    public MqttSignalChannelCallback mqttSignalChannelCallback;
    public Context context;

    /**
     * Passed to the downstream subscribe call; its outcome decides whether posts are queued or
     * sent.
     */
    public final IOnSubscribeListener mIOnSubscribeListener = new IOnSubscribeListener() {
        @Override public void onSuccess(String s) {
            Logger.log(Log.DEBUG, TAG, "[" + MqttSignalChannel.this.hashCode() +
                "] SubscribeListener , subscribe  onSuccess   s:" + s);
            // Set after draining, under the same lock as postDataSticky, so calls that arrive
            // meanwhile queue behind the drain.
            synchronized (stickyLock) {
                handleStickyData();
                isMqttEstablished = true;
            }
        }

        @Override public void onFailed(String s, AError aError) {
            Logger.log(Log.ERROR,
                TAG,
                aError != null
                    ? "[" + MqttSignalChannel.this.hashCode() + "] SubscribeListener , subscribe  onFailed   s:" + s +
                    "      error:" + aError.getCode()
                    : "[" + MqttSignalChannel.this.hashCode() + "] SubscribeListener , subscribe  onFailed   s:" + s);
            // Later posts go back into the queue, and the next tryEstablishMqttChannel call
            // subscribes again because isValidMobileMqttChannel now returns false.
            isMqttEstablished = false;
        }

        @Override public boolean needUISafety() {
            return false;
        }
    };

    /**
     * Publishes queued payloads oldest first to the upstream topic, stopping when poll returns
     * null on an empty queue; it runs under stickyLock from the subscribe-success handler.
     */
    final void handleStickyData() {
        while (true) {
            String data = (String) this.stickyDataQueue.poll();
            Logger.log(Log.DEBUG, TAG, "[" + this.hashCode() + "] handle sticky data: " + data);
            if (data == null) {
                return;
            }

            sendTopic(topicUpStream, data);
        }
    }

    private void sendTopic(String originTopic, String content) {
        Logger.log(Log.DEBUG,
            TAG,
            "[" + MqttSignalChannel.this.hashCode() + "] send topic: " + originTopic + " content: " + content);

        MqttPublishRequest mqttPublishRequest = new MqttPublishRequest();
        mqttPublishRequest.isRPC = false;
        mqttPublishRequest.topic = originTopic;
        // QoS 1 is MQTT at-least-once delivery, so the device may receive a message more than
        // once.
        mqttPublishRequest.qos = 1;

        mqttPublishRequest.payloadObj = content;
        // The result is only logged; a failed publish is not queued again or retried.
        PersistentNet.getInstance().asyncSend(mqttPublishRequest, new IOnCallListener() {
            @Override public void onSuccess(ARequest aRequest, AResponse aResponse) {
                Logger.log(Log.DEBUG,
                    TAG,
                    "[" + MqttSignalChannel.this.hashCode() + "] send , onSuccess   request:" + aRequest.toString());
            }

            @Override public void onFailed(ARequest aRequest, AError aError) {
                Logger.log(Log.ERROR,
                    TAG,
                    "[" + MqttSignalChannel.this.hashCode() + "] send , onFailed      error:" + aError.getMsg());
            }

            @Override public boolean needUISafety() {
                return false;
            }
        });
    }


    /**
     * shouldHandle accepts every topic, so this topic check is the only filter; payload bytes are
     * decoded with the platform default charset.
     */
    @Override public void onCommand(String topic, byte[] data) {
        Logger.log(Log.DEBUG,
            TAG,
            "[" + this.hashCode() + "] onCommand      topic:" + topic + "     data：" + new String(data));
        // Without a callback, incoming messages are dropped after logging.
        if (mqttSignalChannelCallback == null) {
            return;
        }
        if (TextUtils.equals(topic, topicDownStream)) {
            mqttSignalChannelCallback.onDataReceived(new String(data));
        }
    }

    /**
     * Sends at once when subscribed, otherwise queues the payload for the flush that follows a
     * successful subscribe.
     */
    public void postDataSticky(String data) {
        synchronized (stickyLock) {
            if (!isMqttEstablished) {
                Logger.log(Log.DEBUG,
                    TAG,
                    "[" + this.hashCode() + "] channel is not established. Put Signal into the queue for sending later.");
                if (this.stickyDataQueue != null) {
                    this.stickyDataQueue.add(data);
                }
            } else {
                sendTopic(topicUpStream, data);
            }
        }
    }

    /**
     * Returning true asks for every pushed message, leaving onCommand to pick the downstream
     * topic.
     */
    @Override public boolean shouldHandle(String topic) {
        Logger.log(Log.DEBUG, TAG, "[" + this.hashCode() + "] shouldHandle:" + topic);
        return true;
    }


    /**
     * Uses the instance monitor, not stickyLock, so it only keeps concurrent establish calls
     * apart.
     */
    public synchronized void tryEstablishMqttChannel() {
        if (isValidMobileMqttChannel()) {
            Logger.log(Log.DEBUG, TAG, "tryEstablishMqttChannel ignore due to connected.");
            return;
        }
        String clientIdParam = MobileChannel.getInstance().getClientId();
        if (TextUtils.isEmpty(clientIdParam)) {
            Logger.log(Log.WARN, TAG, "[" + this.hashCode() + "] MobileChannel not established.");
            isMqttEstablished = false;
            return;
        }
        // The client id is split on '&' with the device name first and the product key second; for
        // "cam01&pk1" the downstream topic is "/sys/pk1/cam01/vision/p2p/app/data/downstream". An
        // id with no '&' makes index 1 throw ArrayIndexOutOfBoundsException.
        String[] clientIdList = clientIdParam.split("&");
        String productKey = clientIdList[1];
        String deviceName = clientIdList[0];

        topicDownStream = "/sys/" + productKey + "/" + deviceName + "/vision/p2p/app/data/downstream";
        topicUpStream = "/sys/" + productKey + "/" + deviceName + "/vision/p2p/app/data/upstream";

        // Subscribing before registering as a push listener; isMqttEstablished is only set later,
        // in the subscribe callback.
        subScribeTopic(topicDownStream);
        registerReceiver();
    }


    /**
     * Creates the shared instance on first call and returns that same object afterwards.
     */
    public static MqttSignalChannel getInstance() {
        if (instance == null) {
            instance = new MqttSignalChannel();
        }
        return instance;
    }

    /**
     * True only when both topics have been built and the downstream subscription has succeeded.
     */
    private boolean isValidMobileMqttChannel() {
        if (TextUtils.isEmpty(topicDownStream)
            || TextUtils.isEmpty(topicUpStream)
            || !isMqttEstablished) {
            return false;
        }
        return true;
    }


    private void registerReceiver() {
        PersistentEventDispatcher.getInstance().registerOnPushListener(this, false);
    }

    private void subScribeTopic(String topic) {
        PersistentNet.getInstance().subscribe(topic, mIOnSubscribeListener);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMqttSignalChannelCallback(final MqttSignalChannelCallback mqttSignalChannelCallback) {
        this.mqttSignalChannelCallback = mqttSignalChannelCallback;
    }
}
