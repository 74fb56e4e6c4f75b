package com.aliyun.alink.linksdk.channel.mobile.api;

/**
 * Stand-in for the Aliyun IoT link SDK's mobile channel (served by no public registry). The app's
 * phone never connects to the IoT cloud here, so the channel has no client id ("deviceName&productKey"
 * once connected) and MqttSignalChannel leaves its channel unestablished.
 */
public class MobileChannel {

    public static final MobileChannel instance = new MobileChannel();

    public String clientId = "";

    public static MobileChannel getInstance() {
        return instance;
    }

    public String getClientId() {
        return clientId;
    }
}
