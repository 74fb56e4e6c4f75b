/*
 * Plays back a device's recorded video for one chosen day, starting from today or from a short
 * window around an alarm time. init binds observable UI flags to the layout, registers on the
 * live-data bus, attaches the calendar child fragment, prepares a MediaPlayVideoHelper and asks
 * the VideoRecordRequester for recordings. handleMessage receives the answer, loads the segments
 * into both time rulers and starts the first one. Dragging a ruler goes through onTimeChanged to
 * seek or switch segments, while the helper reports progress back through videoCurrent. Ruler
 * times are seconds relative to selectDayTime, the day's midnight in epoch seconds, so it is set
 * before every query.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;
import com.dorvobex.yingjizhushou.view.MediaPlayVideoHelper;
import com.dorvobex.yingjizhushou.view.PlayLayout;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.dorvobex.yingjizhushou.view.calendarview.Calendar;
import com.dorvobex.yingjizhushou.view.timebar.TimeRuleView;
import com.umeng.umcrash.R;

import app.databinding.DevicePlaybackBinding;
import app.util2.CachePathUtils;
import app.util2.ToastManager;
import app.viewmodel.VideoRecordRequester;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 媒体播放预览/监控页面
 *
 */
public class MediaVideoFragment extends BaseViewModelFragment<VideoRecordRequester, DevicePlaybackBinding> implements TitleView.TitleClick, CalendarFragment.CalendarCallBack
        , MediaPlayVideoHelper.VideoCallBack, LiveDataBusController.LiveDataBusCallBack, TimeRuleView.OnTimeChangedListener, PlayLayout.PlayLayoutListener {

    /**
     * Must be set through setDeviceInfoBean before init, because every record query, segment path
     * and snapshot or recording file name reads its iot id.
     */
    public DeviceInfoBean deviceInfoBean = null;
    public static final String TAG = "MediaVideoFragment";
    /**
     * Reset to false in init; onResume sets it to true on the first resume, so the helper is
     * resumed on that resume and on every later one.
     */
    public Boolean isAddFaction;
    /**
     * Created in init and released in onDestroyView. It owns the texture view, the play status,
     * volume, speed and recording state that the button handlers query.
     */
    public MediaPlayVideoHelper mediaPlayVideoHelper;
    //页面类型：预览，报警
    public MediaVideoType type = MediaVideoType.PREVIEW_PLAYBACK;
    /**
     * Segments of the selected day from the last successful query, with relative start and stop
     * seconds once formatTime has run. cleanTimebarview sets it to null, and getHasPart and
     * getNextPart scan it in list order.
     */
    public ArrayList<TimeRuleView.TimePart> timePartlist;
    /**
     * Created lazily in addClendarFragment and reused, so a second call does not replace the
     * calendar instance.
     */
    public CalendarFragment mCalendarFragment;
    //是否保持屏幕常亮
    public Boolean keepLigth;
    //时间条所在的日期
    public long selectDayTime = 0L;
    /**
     * Alarm moment in epoch seconds, read only in ALARM_PLAYBACK mode to build a query window of
     * ten seconds on either side.
     */
    public int alarmTime = 0;
    //当前是否显示头部和底部view
    public ObservableField<Boolean> timebarViewShow = null;
    /**
     * These observable fields stay null until init creates them, so their setters below must not
     * run earlier.
     */
    public ObservableField<Boolean> playing = null;
    public ObservableField<Boolean> monitorOpen = null;
    public ObservableField<String> videoTime = null;
    public ObservableField<Float> multipleText = null;
    /**
     * Path of the most recent snapshot attempt; it stays empty until the first one, and
     * onSingleClick shares it only when it is non-empty.
     */
    public String shortPath = "";


    @Override
    public int getLayoutId() {
        return 2131492992;
    }

    @Override
    public Class<VideoRecordRequester> getModelClass() {
        return VideoRecordRequester.class;
    }

    /**
     * The requester is scoped to this fragment, so its view model is cleared with the fragment
     * rather than kept by the activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void init() {
        // Screen-on is requested under the same flag that onDestroyView checks to clear it.
        if (getKeepLigth()) {
            ((HomeActivity) mActivity).keepScreenLight();
        }
        // Registered under TAG so bus messages addressed to this fragment reach it; onDestroyView
        // removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // 初始化
        timebarViewShow = new ObservableField<>(true);
        isAddFaction = false;
        playing = new ObservableField<>(false);
        monitorOpen = new ObservableField<>(false);
        videoTime = new ObservableField<>();
        multipleText = new ObservableField<>(1f);

        getViewDataBinding().setDeviceInfo(deviceInfoBean);
        // The portrait/landscape flag switches the control groups (the binding's "recording" bit) and the
        // play state picks the play/pause icon (its "muted" bit).
        getViewDataBinding().setRecording(timebarViewShow);
        getViewDataBinding().setStatusText(videoTime);
        getViewDataBinding().setZoomLevel(multipleText);
        getViewDataBinding().setMuted(playing);
        getViewDataBinding().setPowerState(monitorOpen);

        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755467));
        getViewDataBinding().titleView.setClick(this);

        getViewDataBinding().playLayout.hideReset();

        // Every button goes to onSingleClick, which dispatches on the view id.
        getViewDataBinding().snapshotButton.setOnClickListener(this);
        getViewDataBinding().recordButton.setOnClickListener(this);
        getViewDataBinding().ptzButton.setOnClickListener(this);
        getViewDataBinding().closeButton.setOnClickListener(this);
        getViewDataBinding().zoomOutButton.setOnClickListener(this);
        getViewDataBinding().talkButton.setOnClickListener(this);
        getViewDataBinding().soundButton.setOnClickListener(this);
        getViewDataBinding().zoomInButton.setOnClickListener(this);
        getViewDataBinding().audioButton.setOnClickListener(this);
        getViewDataBinding().fullscreenButton.setOnClickListener(this);
        getViewDataBinding().timeText.setOnClickListener(this);
        getViewDataBinding().backButton.setOnClickListener(this);
        // Drags on either ruler end in onTimeChanged, which decides whether to seek or to change
        // segments.
        getViewDataBinding().dayTimeRuleView.setOnTimeChangedListener(this);
        getViewDataBinding().timeRuleView.setOnTimeChangedListener(this);
        //选择日历
        addClendarFragment();
        // The helper uses the application context, draws into playLayout, sends refresh requests
        // back through PlayLayoutListener and reports status and progress through VideoCallBack.
        mediaPlayVideoHelper = new MediaPlayVideoHelper(MyApplication.instance);
        mediaPlayVideoHelper.setTextureView(getViewDataBinding().playLayout);
        mediaPlayVideoHelper.setTextureViewClick(this);
        mediaPlayVideoHelper.videoPrepare();
        mediaPlayVideoHelper.setVideoCurrentListen(this);
        // Preview mode loads today's recordings; alarm mode switches to landscape first and
        // queries only the window around alarmTime.
        if (type == MediaVideoType.PREVIEW_PLAYBACK) {
            //开始请求回放数据
            getQueryRecordTimeList();
        } else {
            //全屏并查询报警时间前后10秒的录像
            fullScreenChange(true);
            getQueryRecordTimeListAlarm(getAlarmTime());
        }

    }

    /**
     * Runs on the main looper and handles only what 131088, which hides the snapshot thumbnail;
     * screenShot posts it three seconds after a successful capture. Messages with any other what
     * are ignored here.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 131088) {
                getViewDataBinding().backButton.setVisibility(View.GONE);
            }
        }
    };


    /**
     * 查询当前手机时间所在天的所有 录像文件
     */
    private void getQueryRecordTimeList() {
        // Formats the current phone date as yyyy-MM-dd in the default time zone, which the string
        // overload turns into that day's range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        getQueryRecordTimeList(sdf.format(new Date()));
    }

    /**
     * 查询报警时间前后10秒内的录像文件
     */
    private void getQueryRecordTimeListAlarm(int time) {
        // The multiplication uses 1000L so it is done in long; for example 1,700,000,000 seconds
        // times 1000 would overflow an int.
        Date timeDate = new Date();
        timeDate.setTime(time * 1000L);
        // Formatting the alarm date and parsing the string back gives the start of that day, which
        // becomes selectDayTime so ruler positions are measured from the alarm's day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int zhezeroTimer = (int) (AppUtils.parseDateMillis(sdf.format(timeDate)) / 1000);
        setSelectDayTime(zhezeroTimer);
        // For an alarm at 12:00:00 the window runs from 11:59:50 to 12:00:10; the day's start is
        // passed along so the answer can carry it as dayZeroHour.
        baseViewModel.requestVideoRecordsForDay(deviceInfoBean.getIotId(), time - 10, time + 10, zhezeroTimer);

    }

    /**
     * 传入 日期文本
     */
    private void getQueryRecordTimeList(String date) {
        //当天的0:00:00的时间戳
        int zhezeroTimer = (int) (AppUtils.parseDateMillis(date) / 1000);
        // selectDayTime is updated before the request, so videoCurrent and updataDateSelect
        // already compare against the new day while the answer is pending.
        setSelectDayTime(zhezeroTimer);
        // 24 * 60 * 60 - 1 is 86399, so the range ends at 23:59:59 of the same day and does not
        // reach the next midnight.
        baseViewModel.requestVideoRecords(this.deviceInfoBean.getIotId(), zhezeroTimer, zhezeroTimer + 24 * 60 * 60 - 1);
    }

    /**
     * Handles the requester's result, what 65593. arg1 0 means success; a "month" key marks a
     * calendar month query, otherwise the answer is one day's segment list. Every path returns
     * false.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 65593: {
                HttpRequestAPI response = (HttpRequestAPI) message.obj;
                if (message.arg1 == 0 && response.getAttachedValue().containsKey("month")) {
                    // A month's recordings (updataHasFileCalendar): bit (day - 1) marks a day that has one.
                    int days = 0;
                    java.util.Calendar day = java.util.Calendar.getInstance();
                    for (TimeRuleView.TimePart timePart : (ArrayList<TimeRuleView.TimePart>) response.getT()) {
                        day.setTimeInMillis(timePart.getBeginTime() * 1000);
                        days |= 1 << (day.get(java.util.Calendar.DAY_OF_MONTH) - 1);
                    }
                    LiveDataBusController.getInstance().sendBusMessage(CalendarFragment.TAG, Message.obtain(null, 131100, days, 0, response.getAttachedValue().get("month")));
                } else if (message.arg1 == 0) {
                    // The calendar is asked to mark the month it shows (131101).
                    LiveDataBusController.getInstance().sendBusMessage(CalendarFragment.TAG, Message.obtain(null, 131101));
                    // The list is stored even when it is null or empty, so a day with no
                    // recordings leaves timePartlist in that state and the play button later
                    // reports that nothing can be played.
                    ArrayList<TimeRuleView.TimePart> timeParts = (ArrayList<TimeRuleView.TimePart>) response.getT();
                    this.timePartlist = timeParts;
                    if (this.timePartlist != null && timePartlist.size() > 0) {
                        //当天0:00:00的时间戳
                        int dayZeroHour = (int) response.getAttachedValue().get("dayZeroHour");
                        for (TimeRuleView.TimePart timePart : timePartlist) {
                            //给片段毫秒时间赋值相对时间
                            timePart.formatTime(dayZeroHour);
                        }
                        // Both rulers share this same list, so formatTime must have run on every
                        // segment before they receive it.
                        getViewDataBinding().timeRuleView.setTimePartList(timePartlist);
                        getViewDataBinding().dayTimeRuleView.setTimePartList(timePartlist);
                        // Playback starts from the first segment in the order the answer returned,
                        // and that segment's begin time becomes the helper's reference for
                        // progress.
                        mediaPlayVideoHelper.setRecordReferenceTime(timePartlist.get(0).getBeginTime());
                        mediaPlayVideoHelper.setPath(this.deviceInfoBean.getIotId(), timePartlist.get(0));

                        mediaPlayVideoHelper.startVideo();
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755602));
                    }
                } else {
                    ToastManager.getInstance().showToast(response.getErrorMsg());
                }
                break;
            }
        }
        return false;
    }

    /**
     * Alarm mode restores the status bar and portrait orientation and lets back proceed. In
     * portrait preview back is also not consumed. Only in landscape preview is the press used to
     * return to portrait, and that is the only case that returns true.
     */
    @Override
    public boolean onBackPressed() {
        if (type == MediaVideoType.ALARM_PLAYBACK) {
            ((HomeActivity) mActivity).changeStatusBar(false);
            ((HomeActivity) mActivity).screenCrientation(false);
            return false;
        }
        if (timebarViewShow.get()) {
            return false;
        }
        fullScreenChange(false);
        return true;
    }


    /**
     * Unregisters from the bus first so no further messages arrive, tells "MediaPlayFragment" with
     * 131104, clears the screen-on request and releases the helper before the base class tears
     * down the view.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment", Message.obtain(null, 131104));
        //清除常亮设置
        if (getKeepLigth()) {
            ((HomeActivity) mActivity).stopScreenLight();
        }
        mediaPlayVideoHelper.release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the fragment; onResume resumes it through the helper.
        mediaPlayVideoHelper.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAddFaction) {
            isAddFaction = true;
        }
        if (isAddFaction) {
            mediaPlayVideoHelper.resume();

        }
    }

    @Override
    public void onSingleClick(View v) {
        // Two ids map to each action that appears twice, and each case returns once the action has
        // been done. Snapshot, recording, sound and speed work only while the status is PLAYING,
        // and otherwise show a toast.
        switch (v.getId()) {
            // Leaves landscape in preview mode; in alarm mode it goes back instead, because that
            // mode has no portrait view to return to.
            case 2131296346:
                if (type == MediaVideoType.ALARM_PLAYBACK) {
                    this.mActivity.onBackPressed();
                    return;
                }
                fullScreenChange(false);
                return;
            case 2131296771: {
                fullScreenChange(true);
                return;
            }
            case 2131296672: {
                this.mActivity.onBackPressed();
                return;
            }
            case 2131296778:
            case 2131296779: {
                if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PLAYING) {
                    screenShot(mediaPlayVideoHelper);
                    return;
                } else {
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755098));
                }
                break;
            }
            case 2131296782:
            case 2131296783: {
                // Stopping is checked first, so a running recording can be ended whatever the play
                // status is; a new recording needs PLAYING.
                if (mediaPlayVideoHelper.isRecordFlag()) {
                    stopRecord(mediaPlayVideoHelper);
                    return;
                } else if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PLAYING) {
                    startRecord(mediaPlayVideoHelper);
                    return;
                } else {
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755098));
                }

                break;
            }
            case 2131296772:
            case 2131296773: {
                if (mediaPlayVideoHelper != null) {
                    if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PLAYING) {
                        // The volume is toggled first, and the icon is then derived from the new
                        // volume rather than from the old state.
                        changeMonitor(mediaPlayVideoHelper);
                        updateMonitorIcon(mediaPlayVideoHelper);
                        return;
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755098));
                    }
                }
                break;
            }
            case 2131296774:
                if (mediaPlayVideoHelper != null) {
                    if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PLAYING) {
                        // true raises the speed and false lowers it; the helper returns the
                        // resulting speed, which goes straight into the speed text.
                        float speed = mediaPlayVideoHelper.setPlaybackSpeed(true);
                        setMultipleText(speed);
                        return;
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755431));
                    }
                }
                break;
            case 2131296775:
                if (mediaPlayVideoHelper != null) {
                    if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PLAYING) {
                        float speed = mediaPlayVideoHelper.setPlaybackSpeed(false);
                        setMultipleText(speed);
                        return;
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755431));
                    }
                }
                break;
            case 2131297016:
                // Shares the last snapshot path; nothing happens before any snapshot has set it.
                if (!TextUtils.isEmpty(shortPath)) {
                    shareImgFile(shortPath);
                }
                break;
            case 2131296777:
            case 2131297199: {
                if (mediaPlayVideoHelper != null) {
                    // With nothing playing and no segments for the day there is nothing to start,
                    // so the user is told and the handler returns early.
                    if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.NO_PLAY) {
                        if (timePartlist == null || timePartlist.size() == 0) {
                            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755469));
                            return;
                        }
                    }
                    // PLAYING and BUFFING are paused. Every other status except PREPARE continues
                    // from the ruler's current second, and the speed text is refreshed from the
                    // helper. While PREPARE is running the request is refused with a toast.
                    if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PLAYING || mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.BUFFING) {
                        mediaPlayVideoHelper.pauseVideo();
                        return;
                    } else if (mediaPlayVideoHelper.getPlayStatus() != MediaPlayVideoHelper.PlayStatus.PREPARE) {
                        continuePaly(getViewDataBinding().timeRuleView.getCurrentTime());
                        float speed = mediaPlayVideoHelper.getSpeed();
                        setMultipleText(speed);
                        return;
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755625));
                    }
                }
                break;
            }
        }
    }

    /**
     * 监听视频画面单击
     */
    @Override
    public void onFastClick(View view) {
    }

    /**
     * 选中日期
     *
     * @param calendar
     * @return 视频准备中返回 false
     */
    @Override
    public boolean updataDateSelect(com.dorvobex.yingjizhushou.view.calendarview.Calendar calendar, boolean isRefresh) {
        // Changing days during PREPARE is refused; returning false tells the calendar that the
        // selection was not accepted.
        if (mediaPlayVideoHelper.getPlayStatus() == MediaPlayVideoHelper.PlayStatus.PREPARE) {
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755625));
            return false;
        }
        //获取选定天所在的zeroTime
        String date = calendar.getYear() + ":" + calendar.getMonth() + ":" + calendar.getDay();
        // Builds the date with a hyphen and unpadded month and day, for example 2024-3-7, and
        // parses it to that day's midnight in seconds.
        String date2 = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        //当天的0:00:00的时间戳
        long zhezeroTimer = AppUtils.parseDateMillis(date2) / 1000;
        // Picking the day that is already loaded returns true without clearing the rulers or
        // querying again.
        if (zhezeroTimer != getSelectDayTime()) {
            cleanTimebarview();
            //开始查询 这一天的选中时间
            getQueryRecordTimeList(date2);
        }
        return true;
    }

    /**
     * 更换 时间天 ,清除所有进度指示、时间文本等数据
     */
    private void cleanTimebarview() {
        //视频重置
        mediaPlayVideoHelper.setRecordReferenceTime(0);
        mediaPlayVideoHelper.setTimePart(null);
        mediaPlayVideoHelper.stopVideo();
        //更新speed文本
        float speed = mediaPlayVideoHelper.getSpeed();
        setMultipleText(speed);
        //更新时间文本
        timePartlist = null;
        getViewDataBinding().timeRuleView.setCurrentTime(0);
        getViewDataBinding().dayTimeRuleView.setCurrentTime(0);
        getViewDataBinding().timeRuleView.setTimePartList(new ArrayList<TimeRuleView.TimePart>());
        getViewDataBinding().dayTimeRuleView.setTimePartList(new ArrayList<TimeRuleView.TimePart>());
        mCalendarFragment.updataTimeZore();

    }

    /**
     * Requests which days of a month have recordings; the answer comes back through handleMessage
     * as the day bitmask sent to the calendar.
     */
    @Override
    public void updataHasFileCalendar(int year, int month) {
        baseViewModel.requestMonthRecords(deviceInfoBean.getIotId(), year, month);
    }

    /**
     * 设置日历fragment 的回调接口
     */
    public void addClendarFragment() {
        // The calendar is added only when it is not already attached, so calling this again
        // neither duplicates it nor resets its callback.
        if (mCalendarFragment == null) {
            mCalendarFragment = CalendarFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mCalendarFragment)) {
            mCalendarFragment.setCallBack(this);
            addFragment(mCalendarFragment, 2131296580, "CalendarFragment");
        }
    }

    /**
     * 视频播放 和暂停
     */
    @Override
    public void videoStausCallBack(MediaPlayVideoHelper.PlayStatus playStatus) {
        // Every status other than NO_PLAY and PAUSE_PLAY counts as playing, so PREPARE and BUFFING
        // already show the pause icon.
        if (playStatus != MediaPlayVideoHelper.PlayStatus.NO_PLAY && playStatus != MediaPlayVideoHelper.PlayStatus.PAUSE_PLAY) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    @Override
    public void onReflashVideoPath(TimeRuleView.TimePart timePart) {
    }

    @Override
    public void calculateDistanceTraveled(float change, float x, float y, float xVelocity) {
    }

    @Override
    public void playNextTimePart(int startTime, int stopTime) {


    }

    /**
     * Converts the helper's absolute time to ruler seconds; with selectDayTime at midnight, a
     * report of midnight + 3600 puts both rulers and the calendar clock at 01:00:00.
     */
    @Override
    public void videoCurrent(long timeMill) {
        long newTimeValue = timeMill - getSelectDayTime();
        getViewDataBinding().timeRuleView.setCurrentTime((int) newTimeValue);
        getViewDataBinding().dayTimeRuleView.setCurrentTime((int) newTimeValue);
        mCalendarFragment.updataHMS(newTimeValue);
    }


    /**
     * Three outcomes: inside the current segment's half-open range it seeks by the offset; inside
     * another segment it restarts there at the offset; otherwise it starts the next segment from
     * its beginning. With segments 3600–7200 and 10800–14400, a drag to 12000 plays the second
     * from offset 1200, a drag to 9000 plays it from its start, and a drag past 14400 changes
     * nothing.
     */
    @Override
    public void onTimeChanged(int newTimeValue) {
        TimeRuleView.TimePart timePart = mediaPlayVideoHelper.getTimePart();
        if (timePart != null) {
            if (newTimeValue < timePart.getStopTime() && newTimeValue >= timePart.getStartTime()) {
                //在当前片段内
                mediaPlayVideoHelper.seekTo(newTimeValue - timePart.getStartTime());
            } else {
                //不在当前片段内
                TimeRuleView.TimePart newTimePart = getHasPart(newTimeValue);
                if (newTimePart != null) {
                    //存在当前片段内
                    //视频重置
                    mediaPlayVideoHelper.setRecordReferenceTime(0);
                    mediaPlayVideoHelper.setTimePart(null);
                    mediaPlayVideoHelper.stopVideo();
                    //更新speed文本
                    float speed = mediaPlayVideoHelper.getSpeed();
                    setMultipleText(speed);
                    //开始视频
                    mediaPlayVideoHelper.setRecordReferenceTime(newTimePart.getBeginTime());
                    mediaPlayVideoHelper.setPath(this.deviceInfoBean.getIotId(), newTimePart);
                    mediaPlayVideoHelper.startVideo(newTimeValue - newTimePart.getStartTime());
                } else {
                    //不在所有片段内获取 大于当前值的最近的片段并播放
                    newTimePart = getNextPart(newTimeValue);
                    if (newTimePart != null) {
                        //视频重置
                        mediaPlayVideoHelper.setRecordReferenceTime(0);
                        mediaPlayVideoHelper.setTimePart(null);
                        mediaPlayVideoHelper.stopVideo();
                        //更新speed文本
                        float speed = mediaPlayVideoHelper.getSpeed();
                        setMultipleText(speed);
                        //开始视频
                        mediaPlayVideoHelper.setRecordReferenceTime(newTimePart.getBeginTime());
                        mediaPlayVideoHelper.setPath(this.deviceInfoBean.getIotId(), newTimePart);
                        mediaPlayVideoHelper.startVideo();
                    }
                }
            }
        } else {
            //不在所有片段内获取 大于当前值的最近的片段并播放
            TimeRuleView.TimePart newTimePart = getNextPart(newTimeValue);
            if (newTimePart != null) {
                //视频重置
                mediaPlayVideoHelper.setRecordReferenceTime(0);
                mediaPlayVideoHelper.setTimePart(null);
                mediaPlayVideoHelper.stopVideo();
                //更新speed文本
                float speed = mediaPlayVideoHelper.getSpeed();
                setMultipleText(speed);
                //开始视频
                mediaPlayVideoHelper.setRecordReferenceTime(newTimePart.getBeginTime());
                mediaPlayVideoHelper.setPath(this.deviceInfoBean.getIotId(), newTimePart);
                mediaPlayVideoHelper.startVideo();
            }
        }
    }

    @Override
    public void onTimeNotTimePart() {
    }

    /**
     * 在list 当前时间点，存在的片段
     *
     * @param nowSecond 当前时间点 对应 该天的秒数
     */
    private TimeRuleView.TimePart getHasPart(int nowSecond) {
        // Returns the first segment in list order whose range [start, stop) holds the second, so a
        // segment's stop second belongs to the next one; null when the list is null or nothing
        // matches.
        if (timePartlist != null) {
            for (TimeRuleView.TimePart timePart : timePartlist) {
                if (timePart.getStartTime() <= nowSecond && timePart.getStopTime() > nowSecond) {
                    return timePart;
                }
            }
        }
        return null;
    }

    /**
     * 获取开始时间不早于当前时间点的第一个片段
     *
     * @param nowSecond 当前时间点 对应 该天的秒数
     */
    private TimeRuleView.TimePart getNextPart(int nowSecond) {
        // Returns the first segment in list order that starts at or after the second; it is the
        // nearest only if the list is in ascending start order.
        if (timePartlist != null) {
            for (TimeRuleView.TimePart timePart : timePartlist) {
                if (timePart.getStartTime() >= nowSecond) {
                    return timePart;
                }
            }
        }
        return null;
    }


    /**
     * 切换全屏状态
     *
     * @param isLand true代表将要变成全屏状态
     */
    private void fullScreenChange(boolean isLand) {
        ((HomeActivity) mActivity).changeStatusBar(isLand);
        ((HomeActivity) mActivity).screenCrientation(isLand);
        if (isLand) {
            setTimebarViewShow(false);
        } else {
            setTimebarViewShow(true);
        }
        ConstraintLayout.LayoutParams mControlParams = (ConstraintLayout.LayoutParams) getViewDataBinding().bottomPanel.getLayoutParams();
        // Landscape stretches the panel to the parent's top and bottom. Portrait uses a 1.34:1
        // ratio below the title and sets the other vertical constraints to -1, the
        // ConstraintLayout UNSET value, so they do not fight the top-to-bottom link.
        mControlParams.dimensionRatio = isLand ? "0:0" : "1.34:1";
        mControlParams.rightToRight = 0;
        mControlParams.leftToLeft = 0;
        if (isLand) {
            mControlParams.topToTop = 0;
            mControlParams.bottomToBottom = 0;
        } else {
            mControlParams.topToBottom = R.id.title;
            mControlParams.bottomToBottom = -1;
            mControlParams.topToTop = -1;
        }
        getViewDataBinding().bottomPanel.setLayoutParams(mControlParams);
        mediaPlayVideoHelper.resetMediaVideoTimeLy(isLand);
    }


    /**
     * 刷新视频时从时间条当前位置继续播放
     */
    @Override
    public void PlayLayoutRefreshVideo() {
        // Continues from wherever the ruler currently stands rather than from the helper's own
        // position.
        continuePaly(getViewDataBinding().timeRuleView.getCurrentTime());
    }

    /**
     * 继续播放
     *
     * @param nowSecond 当前时间点 对应 该天的秒数
     */
    public void continuePaly(int nowSecond) {
        // Nothing happens when the helper has no current segment. When it is not paused, playback
        // restarts at the offset into the segment, for example ruler 4000 with a segment starting
        // at 3600 gives 400. A paused video resumes where it stopped and ignores nowSecond.
        TimeRuleView.TimePart timePart = mediaPlayVideoHelper.getTimePart();
        if (timePart != null) {
            if (!mediaPlayVideoHelper.isPauseVideoFlag()) {
                //当前视频播放流程
                mediaPlayVideoHelper.startVideo(nowSecond - timePart.getStartTime());
            } else {
                //当前视频暂停流程
                mediaPlayVideoHelper.resume();
            }
        }
    }

    /**
     * Any non-zero volume becomes 0, and 0 becomes 1.
     */
    private void changeMonitor(MediaPlayVideoHelper mediaPlayVideoHelper) {
        if (mediaPlayVideoHelper.getVolume() == 0f)
            mediaPlayVideoHelper.setVolume(1f);
        else
            mediaPlayVideoHelper.setVolume(0f);
    }

    /**
     * Acts only when the volume is exactly 1, and then updates the icon as well.
     */
    private void closeMonitor(MediaPlayVideoHelper mediaPlayVideoHelper) {
        if (mediaPlayVideoHelper.getVolume() == 1f) {
            mediaPlayVideoHelper.setVolume(0f);
            updateMonitorIcon(mediaPlayVideoHelper);
        }
    }

    private void updateMonitorIcon(MediaPlayVideoHelper mediaPlayVideoHelper) {
        // Any non-zero volume shows the sound-on icon.
        if (mediaPlayVideoHelper.getVolume() != 0) {
            setMonitorOpen(true);
        } else {
            setMonitorOpen(false);
        }
    }

    /**
     * Missing storage permissions make it return false without asking for them or showing a toast.
     * Low free space shows a toast and returns true without recording. The threshold comes from
     * the "disk_space" preference, "50" by default.
     */
    private boolean startRecord(MediaPlayVideoHelper mediaPlayVideoHelper) {
        boolean hasPermission = AppUtils.hasPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        if (!hasPermission) {
            return false;
        }
        String diskSpace = AppUtils.getStringPref(StringConstantResource.sharedPrefsName, "disk_space", "50");
        if (!AppUtils.hasEnoughStorage(Long.parseLong(diskSpace))) {
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755310));
            return true;
        }
        // The file name uses the device's nickname, or its device name when the nickname is empty.
        boolean successful = mediaPlayVideoHelper.startRecord(CachePathUtils.buildVideoName(deviceInfoBean.getIotId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName()));
        if (successful)
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755561));
        else
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755508));
        return successful;
    }

    private void stopRecord(MediaPlayVideoHelper mediaPlayVideoHelper) {
        // On success "MediaFragment" is told with 131087 and a toast confirms; a failed stop shows
        // nothing.
        boolean successful = mediaPlayVideoHelper.stopRecord();
        if (successful) {
            LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));
            mediaPlayVideoHelper.getRecordPath();
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755566));
        }
    }


    private void screenShot(MediaPlayVideoHelper mediaPlayVideoHelper) {

        // Unlike startRecord, this check may request the permissions, and the snapshot is skipped
        // until they are granted.
        boolean hasPermission = AppUtils.checkAndRequestPermissions(mActivity, true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        if (!hasPermission) {
            return;
        }
        // shortPath is assigned before the capture, so after a failed capture it still holds the
        // new path.
        shortPath = CachePathUtils.buildUserImageName(deviceInfoBean.getIotId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());
        boolean successful = mediaPlayVideoHelper.screenShot(new File(shortPath));
        if (successful) {
            // Any pending hide is removed before the new one is posted, so a second snapshot
            // within three seconds restarts the three-second display of the thumbnail.
            handler.removeMessages(131088);
            getViewDataBinding().backButton.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(shortPath)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                    .into(getViewDataBinding().backButton);
            handler.sendMessageDelayed(Message.obtain(null, 131088), 3000);
            // The same 131087 bus message as stopRecord tells "MediaFragment" that a new file
            // exists.
            LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));


            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755525));
        } else {
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755524));
        }
    }

    private void shareImgFile(String shortPath) {
        handler.sendEmptyMessageDelayed(131092, 30000);
        // Android 10 (API 29) and later go through copyAndShare; older versions share the path
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ShareFileUtils.copyAndShare(mActivity, shortPath, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ShareFileUtils.shareFile(mActivity, shortPath, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }


    public void setType(MediaVideoType type) {
        this.type = type;
    }

    /**
     * These setters call notifyChange after set because ObservableField.set does not notify when
     * the value is equal, so a change event goes out on every call.
     */
    public void setTimebarViewShow(Boolean show) {
        timebarViewShow.set(show);
        timebarViewShow.notifyChange();
    }

    public void setPlaying(Boolean show) {
        playing.set(show);
        playing.notifyChange();
    }

    public void setMonitorOpen(Boolean open) {
        monitorOpen.set(open);
        monitorOpen.notifyChange();
    }

    public void setVideoTime(String txt) {
        videoTime.set(txt);
        videoTime.notifyChange();
    }

    public void setMultipleText(Float multipleText) {
        this.multipleText.set(multipleText);
        this.multipleText.notifyChange();
    }


    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    /**
     * Stored in epoch seconds; the query methods and videoCurrent depend on this unit.
     */
    public void setSelectDayTime(long selectDayTime) {
        this.selectDayTime = selectDayTime;
    }

    public MediaVideoType getType() {
        return type;
    }

    public long getSelectDayTime() {
        return selectDayTime;
    }

    public enum MediaVideoType {
        PREVIEW_PLAYBACK,//预览/监控，正常播放
        ALARM_PLAYBACK//报警播放
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public boolean getKeepLigth() {
        return keepLigth;
    }

    public void setKeepLigth(Boolean keepLigth) {
        this.keepLigth = keepLigth;
    }

    /**
     * Returns a new instance on each call; type, device, alarm time and keep-screen-on must be set
     * on it before init runs.
     */
    public static MediaVideoFragment getInstance() {
        return new MediaVideoFragment();
    }


}
