package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.dorvobex.yingjizhushou.R;

import app.databinding.VideoPlayerBinding;

/**
 * A video tile (layout play_video_layout): the video surface, the channel name, a spinner while
 * the stream buffers, the play time, a cover while nothing plays, and a message that reloads the
 * video when tapped. Pinch zooms the video (clearScale undoes it) and a drag moves the zoomed video.
 */
public class PlayLayout extends FrameLayout {

    public interface PlayLayoutListener {
        /** The message was tapped: load the video again. */
        void PlayLayoutRefreshVideo();

        /** A drag over the video: change px along x at (x, y), or a fling at xVelocity px/s. */
        void calculateDistanceTraveled(float change, float x, float y, float xVelocity);
    }

    public static final float MAX_SCALE = 4f;

    public VideoPlayerBinding binding;
    /** Shown in positionText. */
    public final ObservableField<String> channelName = new ObservableField<>();
    /** Shown in errorText; null hides it. */
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<Boolean> cover = new ObservableField<>(true);
    /** durationText, holding the play time, is shown while true. */
    public final ObservableField<Boolean> timeShown = new ObservableField<>(false);
    /** The spinner is shown while true. */
    public final ObservableField<Boolean> buffering = new ObservableField<>(false);
    public PlayLayoutListener playLayoutListener;
    public float scale = 1f;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public PlayLayout(Context context) {
        this(context, null);
    }

    public PlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_video_layout, this, true);
        binding.setTitle(channelName);
        binding.setSubtitle(message);
        binding.setMuted(cover);
        binding.setLoading(timeShown);
        binding.setPlaying(buffering);
        binding.errorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playLayoutListener != null) {
                    message.set(null);
                    playLayoutListener.PlayLayoutRefreshVideo();
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                binding.videoView.setScaleX(scale);
                binding.videoView.setScaleY(scale);
                moveVideo(0f, 0f);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    moveVideo(-distanceX, -distanceY);
                }
                if (playLayoutListener != null) {
                    playLayoutListener.calculateDistanceTraveled(-distanceX, e2.getX(), e2.getY(), 0f);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (playLayoutListener != null) {
                    playLayoutListener.calculateDistanceTraveled(0f, e2.getX(), e2.getY(), velocityX);
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /** Moves the zoomed video by dx, dy, until its edge meets the tile's edge. */
    private void moveVideo(float dx, float dy) {
        float limitX = getWidth() * (scale - 1f) / 2f;
        float limitY = getHeight() * (scale - 1f) / 2f;
        binding.videoView.setTranslationX(Math.max(-limitX, Math.min(limitX, binding.videoView.getTranslationX() + dx)));
        binding.videoView.setTranslationY(Math.max(-limitY, Math.min(limitY, binding.videoView.getTranslationY() + dy)));
    }

    public ZoomableTextureView getVideoView() {
        return binding.videoView;
    }

    public void setPlayLayoutListener(PlayLayoutListener playLayoutListener) {
        this.playLayoutListener = playLayoutListener;
    }

    public void setChannelName(String name) {
        channelName.set(name);
    }

    public void clearScale() {
        scale = 1f;
        binding.videoView.setScaleX(1f);
        binding.videoView.setScaleY(1f);
        binding.videoView.setTranslationX(0f);
        binding.videoView.setTranslationY(0f);
    }

    /** Hides the reload message. */
    public void hideReset() {
        message.set(null);
    }

    /** Shows text as the message that reloads the video when tapped. */
    public void showReset(String text) {
        message.set(text);
    }

    public void showBuffering(boolean show) {
        buffering.set(show);
    }

    public void showCover(boolean show) {
        cover.set(show);
    }

    /** The play time; null hides it. */
    public void setTimeText(String time) {
        timeShown.set(time != null);
        binding.durationText.setText(time);
    }

    /** Larger time text for full screen. */
    public void setTimeTextLandscape(boolean landscape) {
        binding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, landscape ? 16 : 12);
    }

    /** A selected tile shows a coloured frame round the video. */
    public void showRootPadding(boolean selected) {
        int padding = selected ? (int) (2 * getResources().getDisplayMetrics().density) : 0;
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(selected ? 0xff448aff : Color.TRANSPARENT);
    }
}
