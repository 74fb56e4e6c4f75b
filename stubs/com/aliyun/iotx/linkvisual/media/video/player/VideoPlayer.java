package com.aliyun.iotx.linkvisual.media.video.player;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the LinkVisual media SDK's stream player (served by no public registry). A video
 * renderer and the camera are not rebuilt: it takes the stream URL, goes through the player states
 * (buffering, then ready) and keeps the play position on the clock at the chosen speed. A snapshot
 * is a placeholder frame and a recording a placeholder file at the path asked for.
 */
public class VideoPlayer {

    public enum PlayerState {
        IDLE, BUFFERING, READY, ENDED
    }

    public interface OnPlayerStateChangedListener {
        void onPlayerStateChange(PlayerState state);
    }

    public interface OnErrorListener {
        void onError(int code, String message);
    }

    /** start() without a data source. */
    public static final int ERROR_NO_SOURCE = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ZoomableTextureView textureView;
    public String dataSource;
    public PlayerState state = PlayerState.IDLE;
    public OnPlayerStateChangedListener stateListener;
    public OnErrorListener errorListener;
    public boolean playing;
    /** Play position in ms when the clock was last read, and the uptime it was read at. */
    public long positionMs;
    public long clockMs;
    public float speed = 1f;
    public float volume = 1f;
    public String recordingPath;

    public void setTextureView(ZoomableTextureView textureView) {
        this.textureView = textureView;
    }

    public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDataSource(String url) {
        dataSource = url;
        positionMs = 0;
    }

    /**
     * Starts the stream from the current position: buffering at once, ready on the next turn of
     * the main loop. Without a data source the error listener hears ERROR_NO_SOURCE.
     */
    public void start() {
        if (TextUtils.isEmpty(dataSource)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(ERROR_NO_SOURCE, "no data source");
                    }
                }
            });
            return;
        }
        setState(PlayerState.BUFFERING);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == PlayerState.BUFFERING) {
                    clockMs = SystemClock.uptimeMillis();
                    playing = true;
                    setState(PlayerState.READY);
                }
            }
        });
    }

    public void pause() {
        positionMs = getCurrentPosition();
        playing = false;
    }

    public void resume() {
        if (state == PlayerState.READY && !playing) {
            clockMs = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void stop() {
        stopRecordingContent();
        mainHandler.removeCallbacksAndMessages(null);
        playing = false;
        positionMs = 0;
        setState(PlayerState.IDLE);
    }

    public void release() {
        stop();
        stateListener = null;
        errorListener = null;
        textureView = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public PlayerState getPlayState() {
        return state;
    }

    /** Milliseconds played into the stream. */
    public long getCurrentPosition() {
        if (!playing) {
            return positionMs;
        }
        long now = SystemClock.uptimeMillis();
        positionMs += (long) ((now - clockMs) * speed);
        clockMs = now;
        return positionMs;
    }

    /** Moves the play position; a playing stream buffers again from there. */
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        if (playing) {
            playing = false;
            start();
        }
    }

    public void setPlaybackSpeed(float speed) {
        getCurrentPosition();
        this.speed = speed;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** The current frame; the stand-in has no decoder, so it is a plain dark frame of the view's size. */
    public Bitmap snapShot() {
        if (state != PlayerState.READY) {
            return null;
        }
        int width = textureView != null && textureView.getWidth() > 0 ? textureView.getWidth() : 640;
        int height = textureView != null && textureView.getHeight() > 0 ? textureView.getHeight() : 360;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }

    /** Starts recording the stream into a file at path; the file names the stream it stands for. */
    public boolean startRecordingContent(String path) {
        if (state != PlayerState.READY || recordingPath != null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(dataSource.getBytes("UTF-8"));
        } catch (IOException e) {
            return false;
        }
        recordingPath = path;
        return true;
    }

    /** Ends the recording; false when none was running. */
    public boolean stopRecordingContent() {
        if (recordingPath == null) {
            return false;
        }
        recordingPath = null;
        return true;
    }

    public void setState(PlayerState newState) {
        if (state != newState) {
            state = newState;
            if (stateListener != null) {
                stateListener.onPlayerStateChange(newState);
            }
        }
    }
}
