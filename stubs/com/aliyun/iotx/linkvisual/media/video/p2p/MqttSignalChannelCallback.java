package com.aliyun.iotx.linkvisual.media.video.p2p;

/**
 * Stand-in for the LinkVisual media SDK's receiver of P2P signalling data (served by no public
 * registry): MqttSignalChannel hands it what arrives on the downstream topic.
 */
public interface MqttSignalChannelCallback {

    void onDataReceived(String data);
}
