package com.dorvobex.yingjizhushou.view;

import android.content.Context;

import com.dorvobex.yingjizhushou.view.timebar.TimeRuleView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Playback of one recorded part of a device: asks the app's server for the part's URL (65592,
 * /api/v1/queryVodByTime), plays it from an offset, and each second while it plays reports the
 * time reached (the reference time, the part's begin in epoch seconds, plus the seconds played).
 * At the end of the part it stops and says so through playNextTimePart.
 */
public class MediaPlayVideoHelper extends BasePlayHelper {

    public enum PlayStatus {
        NO_PLAY, PREPARE, BUFFING, PLAYING, PAUSE_PLAY
    }

    public interface VideoCallBack {
        void videoStausCallBack(PlayStatus playStatus);

        /** A URL for the part was had and is being played. */
        void onReflashVideoPath(TimeRuleView.TimePart timePart);

        void playNextTimePart(int startTime, int stopTime);

        /** Epoch seconds the video has reached. */
        void videoCurrent(long timeMill);
    }

    public static final float[] SPEEDS = {0.5f, 1f, 2f, 4f};

    public VideoCallBack videoCallBack;
    public long recordReferenceTime;
    public String iotId;
    public TimeRuleView.TimePart timePart;
    public PlayStatus playStatus = PlayStatus.NO_PLAY;
    public boolean pauseVideoFlag;
    public float speed = 1f;
    /** Seconds into the part to start at once the URL is had. */
    public int startOffset;

    public MediaPlayVideoHelper(Context context) {
        super(context);
    }

    public void setTextureView(PlayLayout playLayout) {
        this.playLayout = playLayout;
    }

    public void setTextureViewClick(PlayLayout.PlayLayoutListener listener) {
        playLayout.setPlayLayoutListener(listener);
    }

    public void setVideoCurrentListen(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
    }

    public void setRecordReferenceTime(long recordReferenceTime) {
        this.recordReferenceTime = recordReferenceTime;
    }

    public void setPath(String iotId, TimeRuleView.TimePart timePart) {
        this.iotId = iotId;
        this.timePart = timePart;
    }

    public void setTimePart(TimeRuleView.TimePart timePart) {
        this.timePart = timePart;
    }

    public TimeRuleView.TimePart getTimePart() {
        return timePart;
    }

    public void startVideo() {
        startVideo(0);
    }

    /** Plays the part set by setPath from offset seconds into it; nothing without a part. */
    public void startVideo(int offset) {
        if (timePart == null || iotId == null) {
            return;
        }
        stopPlayer();
        pauseVideoFlag = false;
        startOffset = offset;
        playLayout.hideReset();
        playLayout.showBuffering(true);
        setPlayStatus(PlayStatus.PREPARE);
        if (!urlRequest.send(65592, true, "iotId", iotId, "beginTime", String.valueOf(timePart.beginTime),
                "endTime", String.valueOf(timePart.endTime))) {
            onFailed(null);
        }
    }

    @Override
    public void onUrl(String path) {
        player.seekTo(startOffset * 1000L);
        player.setPlaybackSpeed(speed);
        if (videoCallBack != null) {
            videoCallBack.onReflashVideoPath(timePart);
        }
    }

    @Override
    public void onBuffering() {
        if (!pauseVideoFlag) {
            setPlayStatus(PlayStatus.BUFFING);
        }
    }

    @Override
    public void onPlaying() {
        if (pauseVideoFlag) {
            // A seek while paused buffers the stream again; it stays paused.
            player.pause();
            handler.removeCallbacks(tick);
        } else {
            setPlayStatus(PlayStatus.PLAYING);
        }
    }

    @Override
    public void onTick() {
        long played = player.getCurrentPosition() / 1000;
        if (timePart != null && played >= timePart.getStopTime() - timePart.getStartTime()) {
            stopVideo();
            if (videoCallBack != null) {
                videoCallBack.playNextTimePart(timePart.getStartTime(), timePart.getStopTime());
            }
            return;
        }
        long time = recordReferenceTime + played;
        playLayout.setTimeText(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time * 1000)));
        if (videoCallBack != null) {
            videoCallBack.videoCurrent(time);
        }
    }

    @Override
    public void onFailed(String message) {
        super.onFailed(message);
        setPlayStatus(PlayStatus.NO_PLAY);
    }

    public void setPlayStatus(PlayStatus status) {
        playStatus = status;
        if (videoCallBack != null) {
            videoCallBack.videoStausCallBack(status);
        }
    }

    public void stopVideo() {
        stopPlayer();
        pauseVideoFlag = false;
        playLayout.setTimeText(null);
        setPlayStatus(PlayStatus.NO_PLAY);
    }

    public void pauseVideo() {
        if (playStatus == PlayStatus.PLAYING || playStatus == PlayStatus.BUFFING) {
            player.pause();
            handler.removeCallbacks(tick);
            pauseVideoFlag = true;
            setPlayStatus(PlayStatus.PAUSE_PLAY);
        }
    }

    public void resume() {
        if (pauseVideoFlag) {
            pauseVideoFlag = false;
            player.resume();
            handler.removeCallbacks(tick);
            handler.post(tick);
            setPlayStatus(PlayStatus.PLAYING);
        }
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    public boolean isPauseVideoFlag() {
        return pauseVideoFlag;
    }

    /** Moves to seconds into the part. */
    public void seekTo(int second) {
        if (player != null) {
            player.seekTo(second * 1000L);
        }
    }

    /** One step faster or slower through SPEEDS; returns the speed now. */
    public float setPlaybackSpeed(boolean faster) {
        int index = 0;
        while (index < SPEEDS.length - 1 && SPEEDS[index] < speed) {
            index++;
        }
        index = Math.max(0, Math.min(SPEEDS.length - 1, index + (faster ? 1 : -1)));
        speed = SPEEDS[index];
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
        return speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void resetMediaVideoTimeLy(boolean landscape) {
        playLayout.setTimeTextLandscape(landscape);
    }
}
