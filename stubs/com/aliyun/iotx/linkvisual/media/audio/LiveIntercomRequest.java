package com.aliyun.iotx.linkvisual.media.audio;

/**
 * Stand-in for the LinkVisual media SDK's talk-back request: the talk URL and the key and IV the
 * stream is encrypted with, as the app's server hands them out.
 */
public class LiveIntercomRequest {

    public String url;
    public byte[] key;
    public byte[] iv;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }
}
