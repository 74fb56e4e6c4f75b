package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iotx.linkvisual.media.video.player.VideoPlayer;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.model.MediaPlayURLBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.viewmodel.HttpViewModel;

/**
 * What the live and the playback helpers share: a player drawing into a PlayLayout, the stream URL
 * asked from the app's server, the sound, recording, snapshots and a clock ticking each second
 * while the video plays.
 */
public abstract class BasePlayHelper {

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PlayLayout playLayout;
    public VideoPlayer player;
    public float volume = 0f;
    /** The recording running, null when none. */
    public String recordPath;
    public String lastRecordPath;
    /** Sends the URL requests; a reply comes back to onUrlReply instead of the bus. */
    public final HttpViewModel urlRequest = new HttpViewModel() {
        @Override
        public void CallBack(Message msg) {
            onUrlReply(msg);
        }
    };
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
            handler.postDelayed(this, 1000);
        }
    };

    public BasePlayHelper(Context context) {
        this.context = context;
    }

    /** Makes the player, drawing into the PlayLayout's video view. */
    public void videoPrepare() {
        player = new VideoPlayer();
        player.setTextureView(playLayout.getVideoView());
        player.setVolume(volume);
        player.setOnPlayerStateChangedListener(new VideoPlayer.OnPlayerStateChangedListener() {
            @Override
            public void onPlayerStateChange(VideoPlayer.PlayerState state) {
                if (state == VideoPlayer.PlayerState.BUFFERING) {
                    playLayout.showBuffering(true);
                    onBuffering();
                } else if (state == VideoPlayer.PlayerState.READY) {
                    playLayout.showBuffering(false);
                    playLayout.showCover(false);
                    handler.removeCallbacks(tick);
                    handler.post(tick);
                    onPlaying();
                }
            }
        });
        player.setOnErrorListener(new VideoPlayer.OnErrorListener() {
            @Override
            public void onError(int code, String message) {
                onFailed(message);
            }
        });
    }

    /** Stops the stream and the clock, and drops a URL request still open. */
    public void stopPlayer() {
        handler.removeCallbacks(tick);
        urlRequest.cancelRequests();
        if (player != null) {
            player.stop();
        }
        playLayout.showBuffering(false);
        playLayout.showCover(true);
    }

    /** Plays path, the URL the server gave; a reply without one fails. */
    public void onUrlReply(Message msg) {
        HttpRequestAPI api = HttpViewModel.api(msg);
        Object url = api.getT();
        String path = url instanceof MediaPlayURLBean ? ((MediaPlayURLBean) url).getPath() : null;
        if (!HttpViewModel.succeeded(msg) || TextUtils.isEmpty(path)) {
            onFailed(api.getErrorMsg());
            return;
        }
        player.setDataSource(path);
        onUrl(path);
        player.start();
    }

    /** The stream could not be had: the tile shows why and reloads when tapped. */
    public void onFailed(String message) {
        handler.removeCallbacks(tick);
        playLayout.showBuffering(false);
        playLayout.showReset(TextUtils.isEmpty(message) ? context.getString(R.string.media_no_video) : message);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        urlRequest.cancelRequests();
        if (player != null) {
            player.release();
        }
    }

    public abstract void onUrl(String path);

    public abstract void onBuffering();

    public abstract void onPlaying();

    public abstract void onTick();

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public boolean isRecordFlag() {
        return recordPath != null;
    }

    public boolean startRecord(String path) {
        if (recordPath != null || player == null || !player.startRecordingContent(path)) {
            return false;
        }
        recordPath = path;
        return true;
    }

    /** False when no recording was running. */
    public boolean stopRecord() {
        if (recordPath == null) {
            return false;
        }
        player.stopRecordingContent();
        lastRecordPath = recordPath;
        recordPath = null;
        return true;
    }

    /** The file of the last recording. */
    public String getRecordPath() {
        return lastRecordPath;
    }

    /** Writes the frame shown as a PNG to file; false when nothing plays or the file can't be written. */
    public boolean screenShot(File file) {
        Bitmap frame = player == null ? null : player.snapShot();
        if (frame == null) {
            return false;
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
