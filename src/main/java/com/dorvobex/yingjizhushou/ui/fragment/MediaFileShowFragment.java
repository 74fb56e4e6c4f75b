/*
 * Plays one local video file on a SurfaceView and adds play and pause, seeking, speed stepping,
 * screenshots, sharing and a tap to show or hide the controls. A caller must pass the file through
 * setDataPath before init runs. init wires up the listeners and registers the fragment as the
 * surface callback. surfaceCreated then calls creatPlay, and its prepared listener starts playback
 * and the handler loop. The handler and updataSeekBar form a tick that reschedules itself and
 * refreshes the time labels and seek bar. The tick stops when a pause, completion, error, onPause
 * or onDestroyView clears the handler queue. The flags nowPlayState, isPause, isPauseByUser and
 * mSpeed are shared by the click handlers, the player callbacks and the lifecycle methods.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.util.AppUtils;

import app.util2.ToastManager;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;

import app.session.UserSession;
import app.databinding.VideoPlayerBinding2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaFileShowFragment extends BaseFragment<VideoPlayerBinding2> implements SurfaceHolder.Callback {
    /**
     * Created in creatPlay, and released and set to null in onDestroyView; the play and seek paths
     * call it without a null check, so they assume surfaceCreated has already run creatPlay.
     */
    public MediaPlayer mediaPlayer;
    public GestureDetector gestureDetector;

    /**
     * Holds the last down or up action seen on the seek bar; onProgressChanged seeks only while
     * this is ACTION_DOWN, so the setProgress calls made by updataSeekBar never cause a seek.
     */
    public int mediaFileShowLayoutSeekbarMotionEvent = MotionEvent.ACTION_UP;
    /**
     * NO_PLAY before preparation and after a pause, completion or error; PLAY_PREPARED while
     * prepareAsync is pending; PLAYING once prepared or resumed; surfaceCreated builds a player
     * only in NO_PLAY.
     */
    public PlayState nowPlayState = PlayState.NO_PLAY;

    /**
     * Set true by a pause, completion or error; the screenshot path reads it to decide whether it
     * must pause the player around the capture.
     */
    public boolean isPause = false;
    /**
     * Current playback rate, always a power of two from 0.125 to 8; these values are exact in
     * float, so the == comparisons in the speed buttons match reliably.
     */
    public float mSpeed = 1;
    /**
     * Overwritten with the user's screenshot directory on every capture.
     */
    public String SAVEPATH = "";

  /**
   * Tracks whether the control panels are shown; each tap on the surface container flips it.
   */
  public boolean isShowCons = true;
  /**
   * When true, onResume leaves the player paused; completion and errors set it too, so returning
   * to the screen does not restart a finished video.
   */
  public boolean isPauseByUser = false;
  /**
   * Lets creatPlay run only once per init, even when the surface is destroyed and created again.
   */
  public boolean isFirst = true;
  /**
   * The file to play; init and surfaceCreated read its path, so it must be set before the view is
   * built.
   */
  public MediaFileBean bean = null;

  public void setDataPath(MediaFileBean bean) {
    this.bean = bean;
  }

  public enum PlayState {
        NO_PLAY, PLAY_PREPARED, PLAYING
    }

    /**
     * Each message runs one updataSeekBar, which posts the next message, so exactly one loop runs
     * as long as callers clear the queue before they post; the no-argument constructor binds it to
     * the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updataSeekBar();
        }
    };

    @Override
    public int getLayoutId() {
        return 2131492984;
    }

  public static final String TAG = "MediaFileShowFragment";
  /**
   * Reads the frame at the player's current position from the file itself, not from the surface,
   * and saves it as a JPEG at quality 100 named by the current time; getFrameAtTime takes
   * microseconds, so 2500 ms becomes 2,500,000 µs, and OPTION_CLOSEST_SYNC may return the nearest
   * keyframe instead of the exact frame.
   */
  private void getScreenShot() throws IOException {
    MediaMetadataRetriever media = new MediaMetadataRetriever();
    media.setDataSource(bean.getFilePath());
    Bitmap bmp = media.getFrameAtTime(mediaPlayer.getCurrentPosition() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    String savePath = "";
    try {
      // Any failure while looking up the user directory is swallowed here and leaves savePath
      // empty.
      savePath = AppUtils.getSubDirectory(UserSession.getInstance().getUser().getUserId());
    } catch (Exception ignored) {

    }
    SAVEPATH = savePath;
    File file = new File(SAVEPATH);
    if (!file.exists()) {
      // mkdir creates only the last directory level, so the parent directory must already exist.
      file.mkdir();
    }


    String path = SAVEPATH + System.currentTimeMillis() + ".jpg";
    File file1 = new File(path);
      FileOutputStream fos = null;
      try {
        fos = new FileOutputStream(file1);
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        // The bus message and the toast are sent only after the JPEG has been written and the
        // stream closed.
        LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));
        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755525));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        // Runs on every exit, including exceptions not caught above, which propagate to the catch
        // in onSingleClick; closing an already closed FileOutputStream has no effect.
        media.release();
        if (fos != null) {
          try {
            fos.close();
          } catch (IOException ignored) {
          }
        }
      }
  }


  /**
   * Letterboxes the video inside the container by scaling it by whichever dimension ratio is
   * larger; if the aspect ratios differ by 0.05 or less, the layout is left unchanged. Example: a
   * 1920x1080 video in a 1080x1920 container gives wr=1.78 and hr=0.56, so the surface becomes
   * 1080 wide and 1080/1.78≈607 high.
   */
  private void changeSurfaceSize(int videoWidth, int videoHeight) {
    int surfaceWidth = getViewDataBinding().surfaceContainer.getWidth();
    int surfaceHeight = getViewDataBinding().surfaceContainer.getHeight();

    if (Math.abs((float) videoWidth / (float) videoHeight - (float) surfaceWidth / (float) surfaceHeight) > 0.05) {
      float wr = (float) videoWidth / (float) surfaceWidth;
      float hr = (float) videoHeight / (float) surfaceHeight;
      if (wr > hr) {
        ViewGroup.LayoutParams layoutParams = getViewDataBinding().surfaceView.getLayoutParams();
        layoutParams.width = surfaceWidth;
        layoutParams.height = (int) ((float) videoHeight / wr);
        getViewDataBinding().surfaceView.setLayoutParams(layoutParams);
      } else {
        ViewGroup.LayoutParams layoutParams = getViewDataBinding().surfaceView.getLayoutParams();
        layoutParams.width = (int) ((float) videoWidth / hr);
        layoutParams.height = surfaceHeight;
        getViewDataBinding().surfaceView.setLayoutParams(layoutParams);
      }
    }
  }


  /**
   * Builds the player for the given path, sets the display, starts asynchronous preparation and
   * registers the prepared, completion, size and error callbacks.
   */
  private void creatPlay(String path) {
    mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.setDataSource(path);
      mediaPlayer.setDisplay(getViewDataBinding().surfaceView.getHolder());
      // Leaving NO_PLAY here keeps a surfaceCreated during preparation from building a second
      // player.
      nowPlayState = PlayState.PLAY_PREPARED;
      mediaPlayer.prepareAsync();
      // With looping on, MediaPlayer does not call the completion listener, so the video restarts
      // instead of showing the play button.
      if (startRecordPlay()) {
        mediaPlayer.setLooping(true);
      }
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {

          nowPlayState = PlayState.PLAYING;
          // Drops any pending tick before posting a fresh one, so only one refresh loop runs.
          handler.removeCallbacksAndMessages(null);
          mp.start();
          handler.sendEmptyMessage(0);

        }
      });
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          // Counts as a user pause so that onResume does not restart a video that has ended.
          isPauseByUser = true;
          handler.removeCallbacksAndMessages(null);
          isPause = true;
          nowPlayState = PlayState.NO_PLAY;
          getViewDataBinding().playButton.setBackgroundResource(2131558533);
          getViewDataBinding().centerPlayButton.setVisibility(View.VISIBLE);
          getViewDataBinding().centerPlayButton.setBackgroundResource(2131558533);

        }
      });
      mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
          changeSurfaceSize(width, height);
        }
      });
      mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
          // Resets the same state as completion and also zeroes the time label and seek bar;
          // returning false makes MediaPlayer call the completion listener as well.
          nowPlayState = PlayState.NO_PLAY;
          getViewDataBinding().playButton.setBackgroundResource(2131558533);
          getViewDataBinding().centerPlayButton.setVisibility(View.VISIBLE);
          getViewDataBinding().centerPlayButton.setBackgroundResource(2131558533);
          getViewDataBinding().currentTimeText.setText("00:00:00");
          getViewDataBinding().seekBar.setProgress(0);
          isPauseByUser = true;
          handler.removeCallbacksAndMessages(null);
          isPause = true;
          String message = "eeeeeeeee" + extra;
          return false;
        }
      });
    } catch (IOException e) {
      // setDataSource failed; nowPlayState stays NO_PLAY and the player is left unprepared.
      e.printStackTrace();
      ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755234));
    }
  }
    /**
     * Returns a new fragment on every call; the caller still has to call setDataPath.
     */
    public static MediaFileShowFragment getInstance() {
        MediaFileShowFragment mediaFileShowFragment = new MediaFileShowFragment();
        return mediaFileShowFragment;
    }

    /**
     * Resets every flag so that a reused fragment starts fresh, shows all panels with the centre
     * play button hidden, and registers the click and surface listeners; playback itself starts
     * later in surfaceCreated.
     */
    @Override
    public void init() {
    ((HomeActivity) mActivity).changeStatusColor(2131099689);
        nowPlayState = PlayState.NO_PLAY;
        isPause = false;
        mSpeed = 1;
        isPauseByUser = false;
        isFirst = true;

        getViewDataBinding().surfaceView.setVisibility(View.VISIBLE);
        getViewDataBinding().surfaceContainer.setVisibility(View.VISIBLE);
        getViewDataBinding().bottomControls.setVisibility(View.VISIBLE);
        getViewDataBinding().centerPlayButton.setVisibility(View.GONE);
        getViewDataBinding().speedControls.setVisibility(View.VISIBLE);
        getViewDataBinding().topControls.setVisibility(View.VISIBLE);
        getViewDataBinding().progressControls.setVisibility(View.VISIBLE);
        // Uses the first path segment that contains the MP4 suffix as the title, so
        // "/a/b/clip.mp4" shows "clip.mp4"; if no segment matches, the title is empty.
        String[] filePth = bean.getFilePath().split("/");
        String name = "";
        for (int i = 0; i < filePth.length; i++){
            if (filePth[i].contains(MediaFileBean.MediaFileSuffixMP4)){
                name = filePth[i];
                break;
            }
        }
        getViewDataBinding().fileNameText.setText(name);
        isShowCons = true;
        getViewDataBinding().surfaceView.getHolder().addCallback(this);
        getViewDataBinding().playButton.setOnClickListener(this);
        getViewDataBinding().closeButton.setOnClickListener(this);
        getViewDataBinding().centerPlayButton.setOnClickListener(this);
        getViewDataBinding().shareButton.setOnClickListener(this);
        getViewDataBinding().screenshotButton.setOnClickListener(this);
        getViewDataBinding().surfaceContainer.setOnClickListener(this);
        getViewDataBinding().slowerButton.setOnClickListener(this);
        getViewDataBinding().fasterButton.setOnClickListener(this);
        // A range of 0 to 100 makes progress a percentage of duration, the scale used by both
        // onProgressChanged and updataSeekBar.
        getViewDataBinding().seekBar.setMax(100);
        ((HomeActivity) mActivity).changeStatusBar(true);
        ((HomeActivity) mActivity).screenCrientation(true);

        // Returns false so the SeekBar still handles the touch itself; this listener only records
        // whether a finger is down.
        getViewDataBinding().seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mediaFileShowLayoutSeekbarMotionEvent = MotionEvent.ACTION_DOWN;
                        break;
                    case MotionEvent.ACTION_UP:
                        mediaFileShowLayoutSeekbarMotionEvent = MotionEvent.ACTION_UP;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // While the user drags, converts the percentage into milliseconds and seeks; for example,
        // a 120000 ms video at progress 25 seeks to 30000 ms.
        getViewDataBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (nowPlayState == PlayState.PLAYING) {
                    //未在拖动时不跳转播放位置
                    if (MotionEvent.ACTION_UP == mediaFileShowLayoutSeekbarMotionEvent) {
                        return;
                    }
                    float position = (float) mediaPlayer.getDuration() * progress / 100f;
                    mediaPlayer.seekTo((int) position);

                } else {
                    //未在拖动时不跳转播放位置
                    if (MotionEvent.ACTION_UP == mediaFileShowLayoutSeekbarMotionEvent) {
                        return;
                    }
                    float position = (float) mediaPlayer.getDuration() * progress / 100f;
                    mediaPlayer.seekTo((int) position);
                    nowPlayState = PlayState.PLAYING;


                }

                //更新当前所在播放进度
                getViewDataBinding().currentTimeText.setText(AppUtils.formatDuration(mediaPlayer.getCurrentPosition()));


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            // Also covers a gesture that ends in ACTION_CANCEL, which the touch listener ignores,
            // so programmatic updates do not go on seeking.
            mediaFileShowLayoutSeekbarMotionEvent = MotionEvent.ACTION_UP;
            }
        });
    }

    /**
     * A visible centre play button means paused, and a hidden one means playing; the play, pause
     * and panel-toggle cases all keep to this rule.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.media_file_show_layout_play_bt:
                // When the centre button is visible, this case has no break, so control continues
                // into the next case and resumes playback there.
                if (getViewDataBinding().centerPlayButton.getVisibility() == View.GONE) {
                    isPause = true;
                    isPauseByUser = true;
                    mediaPlayer.pause();
                    handler.removeCallbacksAndMessages(null);
                    nowPlayState = PlayState.NO_PLAY;

                    getViewDataBinding().playButton.setBackgroundResource(2131558533);
                    getViewDataBinding().centerPlayButton.setVisibility(View.VISIBLE);
                    getViewDataBinding().centerPlayButton.setBackgroundResource(2131558533);

                    break;
                }

            case R.id.media_file_show_layout_bottom_play_bt:
                if (getViewDataBinding().centerPlayButton.getVisibility() == View.GONE) {

                    isPause = true;
                    isPauseByUser = true;
                    mediaPlayer.pause();
                    handler.removeCallbacksAndMessages(null);
                    nowPlayState = PlayState.NO_PLAY;

                    getViewDataBinding().playButton.setBackgroundResource(2131558533);
                    getViewDataBinding().centerPlayButton.setVisibility(View.VISIBLE);
                    getViewDataBinding().centerPlayButton.setBackgroundResource(2131558533);
                } else {

                    isPause = false;
                    isPauseByUser = false;
                    mediaPlayer.start();
                    // The first tick after a resume is posted 100 ms later; after that,
                    // updataSeekBar keeps the tick aligned to whole seconds.
                    handler.sendEmptyMessageDelayed(0,100);
                    nowPlayState = PlayState.PLAYING;
                    getViewDataBinding().playButton.setBackgroundResource(2131558535);
                    getViewDataBinding().centerPlayButton.setVisibility(View.GONE);
                    getViewDataBinding().centerPlayButton.setBackgroundResource(2131558533);

                }
                break;
            // Pauses the player so that its position stays fixed while the frame is read, then
            // resumes it; if the video is already paused, it captures without changing the player
            // state.
            case R.id.media_file_show_layout_screenshot_bt:
                if (mediaPlayer!=null){
                   try{
                       if (!isPause){
                           mediaPlayer.pause();
                           getScreenShot();
                           mediaPlayer.start();
                       }else {
                           getScreenShot();
                       }
                   }catch(Exception ex){
                       ex.printStackTrace();
                   }

                }

                break;

            case R.id.media_file_show_layout_top_closed_bt:
                mActivity.onBackPressed();
                isFirst = true;
                break;



            case R.id.media_file_show_layout_top_share_bt:
            {

                if (!TextUtils.isEmpty(bean.getFilePath())) {
                    shareFile(bean.getFilePath());
                }
                break;
            }
            // Halves the speed one step from 8 down to 0.125, and at 0.125 nothing changes; this
            // works only while playing, otherwise a toast is shown. The label is updated whether
            // or not setPlaySpeed succeeds.
            case R.id.voice_record_show_layout_bottom_speed_lower_bt: {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                  if (mSpeed == 8) {
                    setPlaySpeed(4);
                    mSpeed = 4;
                    getViewDataBinding().speedText.setText("4X");
                  } else if (mSpeed == 4) {
                    setPlaySpeed(2);
                    mSpeed = 2;
                    getViewDataBinding().speedText.setText("2X");
                  } else if (mSpeed == 2) {
                    setPlaySpeed(1);
                    mSpeed = 1;
                    getViewDataBinding().speedText.setText("1X");
                  } else if (mSpeed == 1) {
                    mSpeed = 0.5f;
                    getViewDataBinding().speedText.setText("1/2X");
                    setPlaySpeed(0.5f);
                  } else if (mSpeed == 0.5f) {
                    mSpeed = 0.25f;
                    getViewDataBinding().speedText.setText("1/4X");
                    setPlaySpeed(0.25f);
                  } else if (mSpeed == 0.25f) {
                    mSpeed = 0.125f;
                    getViewDataBinding().speedText.setText("1/8X");
                    setPlaySpeed(0.125f);

                  }
                } else {
                  ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755431));
                }
                break;
            }

            // Doubles the speed one step from 0.125 up to 8, and at 8 nothing changes; it has the
            // same playing requirement and label behaviour as the slower button.
            case R.id.voice_record_show_layout_bottom_speed_faster_bt: {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                  if (mSpeed == 0.125f) {
                    setPlaySpeed(0.25f);
                    mSpeed = 0.25f;
                    getViewDataBinding().speedText.setText("1/4X");
                  } else if (mSpeed == 0.25f) {
                    setPlaySpeed(0.5f);
                    mSpeed = 0.5f;
                    getViewDataBinding().speedText.setText("1/2X");
                  } else if (mSpeed == 0.5f) {
                    setPlaySpeed(1);
                    mSpeed = 1;
                    getViewDataBinding().speedText.setText("1X");
                  } else if (mSpeed == 1) {
                    setPlaySpeed(2);
                    mSpeed = 2;
                    getViewDataBinding().speedText.setText("2X");
                  } else if (mSpeed == 2) {
                    setPlaySpeed(4);
                    mSpeed = 4;
                    getViewDataBinding().speedText.setText("4X");
                  } else if (mSpeed == 4) {
                    setPlaySpeed(8);
                    mSpeed = 8;
                    getViewDataBinding().speedText.setText("8X");
                  }
                } else {
                  ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755431));
                }
                break;
            }
            // Tapping the video toggles every control panel; when the panels are shown again, the
            // centre button appears only if the player is not playing.
            case R.id.voice_record_show_layout: {
                if (isShowCons) {
                    getViewDataBinding().bottomControls.setVisibility(View.GONE);
                    getViewDataBinding().centerPlayButton.setVisibility(View.GONE);
                    getViewDataBinding().progressControls.setVisibility(View.GONE);
                    getViewDataBinding().speedControls.setVisibility(View.GONE);
                    getViewDataBinding().topControls.setVisibility(View.GONE);
                    isShowCons = false;
                } else {
                    getViewDataBinding().bottomControls.setVisibility(View.VISIBLE);
                    if (mediaPlayer!=null&&mediaPlayer.isPlaying()){
                        getViewDataBinding().centerPlayButton.setVisibility(View.GONE);
                    }else {
                        getViewDataBinding().centerPlayButton.setVisibility(View.VISIBLE);
                    }
                    getViewDataBinding().progressControls.setVisibility(View.VISIBLE);
                    getViewDataBinding().speedControls.setVisibility(View.VISIBLE);
                    getViewDataBinding().topControls.setVisibility(View.VISIBLE);
                    isShowCons = true;
                }
                break;
            }
        }
    }

    /**
     * Shows the position rounded up to the next second and schedules the next tick for the next
     * whole second. Example: at 2300 ms in a 10000 ms video, the label shows 3300 ms, the bar
     * shows 33, and the next tick comes in 700 ms. Past the end, the total time and 100 are shown.
     * At 4x speed and above the delay is divided by the speed, so 700 ms at 8x becomes 87 ms.
     */
    private void updataSeekBar() {

        int delay = 1000;
        if (mediaPlayer != null) {
            int duration = mediaPlayer.getDuration();//获取音频总时长
            int currentPosition = mediaPlayer.getCurrentPosition() + 1000;//获取音频当前播放的时间
            String totalTime = AppUtils.formatDuration(duration);//将音频总时长转换为时间格式
            delay = 1000 - (currentPosition - 1000) % 1000;
            String currentTime = AppUtils.formatDuration(currentPosition);//将音频的当前时间转换为时间格式
            if (currentPosition > duration) {
                currentTime = totalTime;
            }
            getViewDataBinding().currentTimeText.setText(currentTime);//更新当前播放时间
            getViewDataBinding().durationText.setText(totalTime);//更新总时长
            int percent;
            if (totalTime.equals(currentTime)) {
                percent = 100;
            } else {
                percent = (int) ((float) currentPosition / duration * 100);//更新进度条
            }

            getViewDataBinding().seekBar.setProgress(percent);
        }
        if (mSpeed >= 4) {
            delay = (int) (delay / mSpeed);
        }


        //每隔1秒查询一次
        handler.sendEmptyMessageDelayed(0, delay);
    }


    /**
     * Undoes the status-bar and orientation changes made in init.
     */
    @Override
    public boolean onBackPressed() {
    ((HomeActivity) mActivity).changeStatusBar(false);
        ((HomeActivity) mActivity).screenCrientation(false);
        return false;
    }

    /**
     * Creates the player only for the first surface after init, only while NO_PLAY and only with a
     * non-empty path, and switches both buttons to the playing icon first.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (nowPlayState == PlayState.NO_PLAY) {
            if (!TextUtils.isEmpty(bean.getFilePath())&&isFirst) {
                getViewDataBinding().playButton.setBackgroundResource(2131558535);
                getViewDataBinding().centerPlayButton.setBackgroundResource(2131558535);
                creatPlay(bean.getFilePath());
                isFirst = false;
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mediaPlayer != null) {
            // Reattaches the player to the holder whenever the surface changes.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onDestroyView() {
        // Stops the tick first, so updataSeekBar cannot run against the player after it is
        // released.
        handler.removeCallbacksAndMessages(null);
      ((HomeActivity) mActivity).changeStatusColor(2131099905);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = null;
        super.onDestroyView();
    }

    /**
     * Pauses and then restarts the player unless the user paused it, and posts a tick so the
     * labels resume updating.
     */
    @Override
    public void onResume() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (mediaPlayer != null && !isPauseByUser) {
            mediaPlayer.start();
            handler.sendEmptyMessageDelayed(0,100);
        }
        super.onResume();
    }

    /**
     * Stops ticking, resets the speed to 1x, and pauses; the API check avoids the toast that
     * setPlaySpeed shows on older versions.
     */
    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            handler.removeCallbacksAndMessages(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setPlaySpeed(1);
            }
            mSpeed = 1;
            getViewDataBinding().speedText.setText("1X");
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * On Android 6.0 and above, copies the player's current PlaybackParams, changes only the
     * speed, and writes them back, returning false if that throws; on older versions it shows a
     * toast and returns false. The parameter hides the field of the same name, so the field is not
     * changed here.
     */
    private boolean setPlaySpeed(float mSpeed) {
        boolean isSuccess;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(mSpeed);
                mediaPlayer.setPlaybackParams(playbackParams);
                isSuccess = true;
            } catch (Exception e) {
                isSuccess = false;
            }

        } else {
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755589));
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * On Android 10 and above, hands the file to copyAndShare; on older versions, it shares the
     * path directly.
     */
    private void shareFile(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ShareFileUtils.copyAndShare(mActivity, path, ShareFileUtils.FileType.FILE_VIDEO);
        } else {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_VIDEO);
        }
    }

    private boolean startRecordPlay() {
        // Reads the "record_play" preference; a true value makes creatPlay loop the video.
        return AppUtils.getBooleanValue(StringConstantResource.sharedPrefsName, "record_play");
    }


}
