package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * No variables are bound here. It only exposes the player screen's views, so every state change is
 * made by the caller directly on these fields.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ConstraintLayout seekLayout;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView durationText;

  /**
   * A SurfaceView's drawing surface is created asynchronously, so rendering has to wait for its
   * surface callbacks rather than start as soon as this field exists.
   */
  @NonNull
  public final SurfaceView videoSurface;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView speedText;

  /**
   * Arguments are positional and many share a type. A subclass passing them in a different order
   * still compiles, so the order here and at the call site must agree.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout topLayout, ImageView shareIcon,
      ConstraintLayout controlLayout, ImageView playIcon, ImageView fullscreenIcon,
      TextView currentTimeText, ConstraintLayout seekLayout, SeekBar progressSeekBar,
      ImageView lockIcon, ConstraintLayout bottomLayout, ImageView previousIcon,
      ImageView nextIcon, TextView durationText, SurfaceView videoSurface,
      ConstraintLayout loadingLayout, TextView titleText, TextView speedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.topLayout = topLayout;
    this.shareIcon = shareIcon;
    this.controlLayout = controlLayout;
    this.playIcon = playIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.currentTimeText = currentTimeText;
    this.seekLayout = seekLayout;
    this.progressSeekBar = progressSeekBar;
    this.lockIcon = lockIcon;
    this.bottomLayout = bottomLayout;
    this.previousIcon = previousIcon;
    this.nextIcon = nextIcon;
    this.durationText = durationText;
    this.videoSurface = videoSurface;
    this.loadingLayout = loadingLayout;
    this.titleText = titleText;
    this.speedText = speedText;
  }
}
