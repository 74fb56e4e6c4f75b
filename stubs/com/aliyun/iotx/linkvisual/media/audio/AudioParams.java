package com.aliyun.iotx.linkvisual.media.audio;

/**
 * Stand-in for the LinkVisual media SDK's talk-back audio format (the SDK is served by no public
 * registry). Holds the format; the stand-in records and sends no audio.
 */
public class AudioParams {

    /** Mono, 8 kHz, G.711 A-law: the format the live view talks back in. */
    public static final AudioParams AUDIOPARAM_MONO_8K_G711A = new AudioParams(8000, 1, "G711A");

    public final int sampleRate;
    public final int channelCount;
    public final String encoding;

    public AudioParams(int sampleRate, int channelCount, String encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
