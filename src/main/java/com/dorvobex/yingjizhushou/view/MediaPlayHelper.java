package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Live video of one device in one tile: asks the app's server for the live URL of the device and
 * stream (65574, /api/v1/queryLiveStreaming), plays it and tells the listener each status; while
 * it plays, the tile shows the time of day. A paused helper plays again on onResume.
 */
public class MediaPlayHelper extends BasePlayHelper {

    public enum MediaPlayHelperStatus {
        NO_PLAY, PREPARE, PLAYING, ERROR
    }

    public interface MediaPlayListener {
        void changePlayStatus(String iotId, MediaPlayHelperStatus status);

        /** A fling across the tile: from the left when true. */
        void moveVideo(boolean from);

        int getScreen();
    }

    /** Fling speed, px/s, that counts as moving the video. */
    public static final float MOVE_VELOCITY = 1000f;

    public MediaPlayListener mediaPlayListener;
    public String iotId;
    /** 0 low, 1 high resolution. */
    public int stream;
    public MediaPlayHelperStatus playStatus = MediaPlayHelperStatus.NO_PLAY;
    /** The server had no video for the device. */
    public boolean noVideo;
    public boolean paused;

    public MediaPlayHelper(Context context) {
        super(context);
    }

    public void setPlayLayout(PlayLayout playLayout) {
        this.playLayout = playLayout;
        playLayout.setPlayLayoutListener(new PlayLayout.PlayLayoutListener() {
            @Override
            public void PlayLayoutRefreshVideo() {
                startVideo();
            }

            @Override
            public void calculateDistanceTraveled(float change, float x, float y, float xVelocity) {
                if (Math.abs(xVelocity) > MOVE_VELOCITY && mediaPlayListener != null) {
                    mediaPlayListener.moveVideo(xVelocity > 0);
                }
            }
        });
    }

    public PlayLayout getPlayLayout() {
        return playLayout;
    }

    public void setMediaPlayListener(MediaPlayListener mediaPlayListener) {
        this.mediaPlayListener = mediaPlayListener;
    }

    /** Asks for the live URL of the device set by setIotId; nothing without one. */
    public void startVideo() {
        if (TextUtils.isEmpty(iotId)) {
            return;
        }
        stopPlayer();
        paused = false;
        playLayout.hideReset();
        playLayout.showBuffering(true);
        setPlayStatus(MediaPlayHelperStatus.PREPARE);
        if (!urlRequest.send(65574, true, "iotId", iotId, "streamType", String.valueOf(stream))) {
            onFailed(null);
        }
    }

    @Override
    public void onUrl(String path) {
        noVideo = false;
    }

    @Override
    public void onBuffering() {
    }

    @Override
    public void onPlaying() {
        setPlayStatus(MediaPlayHelperStatus.PLAYING);
    }

    @Override
    public void onTick() {
        playLayout.setTimeText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
    }

    @Override
    public void onFailed(String message) {
        super.onFailed(message);
        noVideo = true;
        setPlayStatus(MediaPlayHelperStatus.ERROR);
    }

    public void setPlayStatus(MediaPlayHelperStatus status) {
        playStatus = status;
        if (mediaPlayListener != null) {
            mediaPlayListener.changePlayStatus(iotId, status);
        }
    }

    public void stopPlay() {
        stopPlayer();
        playLayout.setTimeText(null);
        setPlayStatus(MediaPlayHelperStatus.NO_PLAY);
    }

    /** Stops and clears the tile: no message, no zoom. */
    public void stopClean() {
        stopPlay();
        playLayout.hideReset();
        playLayout.clearScale();
    }

    public void stopRelease() {
        stopRecord();
        stopPlay();
    }

    /** Live video can't wait: a playing or starting video stops until onResume. */
    public void onPause() {
        if (playStatus == MediaPlayHelperStatus.PLAYING || playStatus == MediaPlayHelperStatus.PREPARE) {
            stopPlay();
            paused = true;
        }
    }

    public void onResume() {
        if (paused) {
            startVideo();
        }
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public int getStream() {
        return stream;
    }

    public void setStream(int stream) {
        this.stream = stream;
    }

    public boolean isPlaying() {
        return playStatus == MediaPlayHelperStatus.PLAYING;
    }

    /** True when the tile has no device or the server had no video for it. */
    public boolean isNoVideo() {
        return noVideo || TextUtils.isEmpty(iotId);
    }

    public MediaPlayHelperStatus getPlayStatus() {
        return playStatus;
    }

    public void showHidePlayVideoRootPadding(boolean selected) {
        playLayout.showRootPadding(selected);
    }

    public void resetMediaTimeLy(boolean landscape) {
        playLayout.setTimeTextLandscape(landscape);
    }
}
