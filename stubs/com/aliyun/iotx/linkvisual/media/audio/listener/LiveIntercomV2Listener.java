package com.aliyun.iotx.linkvisual.media.audio.listener;

import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomException;

/**
 * Stand-in for the LinkVisual media SDK's talk-back listener. Calls arrive on the main thread.
 */
public interface LiveIntercomV2Listener {

    void onError(LiveIntercomException e);

    void onTalkReady();

    void onRecordStart();

    void onRecordEnd();

    void onRecordBufferReceived(byte[] recordBuffer, int offset, int length);
}
