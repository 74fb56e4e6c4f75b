/*
 * Holds typed references to the eighteen views of a video player layout: one SurfaceView, one
 * SeekBar, seven ImageViews, four TextViews and five ConstraintLayouts. It declares no bound
 * variables or setters, so it only gives access to these views.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout bottomControls;

  @NonNull
  public final ImageView centerPlayButton;

  @NonNull
  public final ConstraintLayout progressControls;

  @NonNull
  public final ImageView screenshotButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ConstraintLayout topControls;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout surfaceContainer;

  @NonNull
  public final ImageView fasterButton;

  @NonNull
  public final ImageView slowerButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ConstraintLayout speedControls;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView speedText;

  /**
   * Each parameter is stored in the field at the same position, but the parameter names differ
   * from the field names. For example, backIcon goes to playButton, durationText to
   * currentTimeText and titleText to durationText. Callers must pass views in field order, not by
   * parameter name.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout topLayout, ImageView shareIcon,
      ConstraintLayout controlLayout, ImageView playIcon, ImageView fullscreenIcon,
      TextView currentTimeText, ConstraintLayout seekLayout, SeekBar progressSeekBar,
      ImageView lockIcon, ConstraintLayout bottomLayout, ImageView previousIcon,
      ImageView nextIcon, TextView durationText, SurfaceView videoSurface,
      ConstraintLayout loadingLayout, TextView titleText, TextView speedText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the field order above one to one, so no argument is left unstored.
    this.playButton = backIcon;
    this.bottomControls = topLayout;
    this.centerPlayButton = shareIcon;
    this.progressControls = controlLayout;
    this.screenshotButton = playIcon;
    this.closeButton = fullscreenIcon;
    this.fileNameText = currentTimeText;
    this.topControls = seekLayout;
    this.seekBar = progressSeekBar;
    this.shareButton = lockIcon;
    this.surfaceContainer = bottomLayout;
    this.fasterButton = previousIcon;
    this.slowerButton = nextIcon;
    this.currentTimeText = durationText;
    this.surfaceView = videoSurface;
    this.speedControls = loadingLayout;
    this.durationText = titleText;
    this.speedText = speedText;
  }
}
