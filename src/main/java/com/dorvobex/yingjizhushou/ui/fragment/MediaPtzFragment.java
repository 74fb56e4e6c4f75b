/*
 * Drives a pan-tilt remote screen: button clicks, held touches and the direction pad become
 * sendPtzMove or sendPtzPreset calls on the PtzCommandRequester view model. Each call is addressed
 * by the iotId of the DeviceInfoBean given to setDeviceInfoBean. The speed field, kept in step
 * with the seek bar, and the preset number picked on the wheel are shared state read when commands
 * are built. A click sends a move at speed 2 and then, through the main-thread handler, a stop 300
 * ms later. A held touch sends a move on ACTION_DOWN and a stop on ACTION_UP or ACTION_CANCEL.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.RemoteControlView2;
import com.itheima.wheelpicker.WheelPicker;

import app.databinding.RemoteControlBinding;
import app.viewmodel.PtzCommandRequester;

import java.util.ArrayList;
import java.util.List;

public class MediaPtzFragment
        extends BaseViewModelFragment<PtzCommandRequester, RemoteControlBinding>
        implements RemoteControlView2.RemoteListener, View.OnTouchListener {

    public static final String TAG = "MediaPtzFragment";

    /**
     * Tab selector bound into the layout as firstField, toggled between 0 and 1 by the firstTV and
     * secondTV clicks; it is null until init runs.
     */
    public ObservableField<Integer> selectType;

    public DeviceInfoBean bean;
    /**
     * Preset number from 0 to 255 taken from the wheel picker, passed as the last argument of the
     * three preset commands in onSingleClick.
     */
    public int persetIndex = 0;

    /**
     * Current speed, set to 1 in init and updated only through setSpeed; held-touch moves, preset
     * commands and the delayed stop read it.
     */
    public ObservableField<Integer> speed;

    public static MediaPtzFragment getInstance() {
        return new MediaPtzFragment();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<PtzCommandRequester> getModelClass() {
        return PtzCommandRequester.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_ptz_layout;
    }

    @Override
    public void init() {
        // Both fields are created here, not where they are declared, so setSelectType and setSpeed
        // must not run before init or they dereference null.
        selectType = new ObservableField<>(0);
        speed = new ObservableField<>(1);
        getViewDataBinding().setFirstField(selectType);
        getViewDataBinding().setSecondField(speed);

        // Seeds the seek bar with the starting speed of 1; the listener then sends every progress
        // change through setSpeed, whose own setProgress call passes the same value and is not
        // reported again, so the calls do not loop.
        getViewDataBinding().seekBar.setProgress(speed.get());
        getViewDataBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getViewDataBinding().remoteView.setRemoteListener(this);
        getViewDataBinding().upButton.setOnClickListener(this);
        getViewDataBinding().downButton.setOnClickListener(this);
        getViewDataBinding().prevButton.setOnClickListener(this);
        getViewDataBinding().nextButton.setOnClickListener(this);
        getViewDataBinding().muteButton.setOnClickListener(this);
        getViewDataBinding().recordButton.setOnClickListener(this);
        getViewDataBinding().statusText.setOnClickListener(this);
        getViewDataBinding().dateText.setOnClickListener(this);
        getViewDataBinding().volumeText.setOnClickListener(this);
        getViewDataBinding().channelText.setOnClickListener(this);
        getViewDataBinding().timeText.setOnClickListener(this);
        getViewDataBinding().leftPanel.setOnClickListener(this);
        getViewDataBinding().rightPanel.setOnClickListener(this);

        // Touch listeners go only on these six controls; onTouch returns true, so the view's own
        // touch handling is skipped for them.
        getViewDataBinding().upButton.setOnTouchListener(this);
        getViewDataBinding().downButton.setOnTouchListener(this);
        getViewDataBinding().prevButton.setOnTouchListener(this);
        getViewDataBinding().nextButton.setOnTouchListener(this);
        getViewDataBinding().muteButton.setOnTouchListener(this);
        getViewDataBinding().recordButton.setOnTouchListener(this);

        // Labels run from 0 to 255, so a wheel position equals its label and can be used directly
        // as the preset number.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 256; i++) {
            list.add("" + i);
        }
        getViewDataBinding().wheelPicker.setData(list);
        getViewDataBinding().wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            public void onWheelScrolled(int position) {

            }

            public void onWheelSelected(int position) {
                // Only a settled selection changes the preset; scrolling leaves it as it was.
                persetIndex = position;
            }
        });

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View clickView) {
        // Dispatches on the clicked view's id; any id without a case does nothing.
        switch (clickView.getId()) {
            case R.id.footer_layout_2:
                mActivity.onBackPressed();
                break;
            case R.id.next_page:
                // A click moves at a fixed speed of 2, not the seek bar speed, and sendStopCmd
                // then schedules the stop, so one click gives a short motion.
                baseViewModel.sendPtzMove(bean.getIotId(), 110, 2);
                sendStopCmd();
                break;
            case R.id.prev_page:
                baseViewModel.sendPtzMove(bean.getIotId(), 109, 2);
                sendStopCmd();
                break;
            case R.id.down_button:
                baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.DOWN, 2);
                sendStopCmd();
                break;
            case R.id.up_button:
                baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.UP, 2);
                sendStopCmd();
                break;
            case R.id.left_panel:
                baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.LEFT, 2);
                sendStopCmd();
                break;
            case R.id.right_panel:
                baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.RIGHT, 2);
                sendStopCmd();
                break;
            case R.id.firstTV:
                // Moves selectType from 0 to 1; clicking again while it is 1 changes nothing.
                if (selectType.get() == 0) {
                    selectType.set(1);
                }
                break;
            case R.id.secondTV:
                // Any non-zero value goes back to 0.
                if (selectType.get() != 0) {
                    selectType.set(0);
                }
                break;
            case R.id.location_text:
                // persetIndex is the number picked on the wheel, 0 until the wheel is turned.
                baseViewModel.sendPtzPreset(bean.getIotId(), 115, speed.get(), persetIndex);
                break;
            case R.id.date_text:
                baseViewModel.sendPtzPreset(bean.getIotId(), 116, speed.get(), persetIndex);
                break;
            case R.id.delete_text:
                baseViewModel.sendPtzPreset(bean.getIotId(), 117, speed.get(), persetIndex);
                break;
        }

    }

    /**
     * Id of the view that got the latest ACTION_DOWN; the release branch reads it instead of the
     * view argument. It starts at 0, which matches no case.
     */
    public int nowTouch;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                nowTouch = view.getId();
                switch (nowTouch) {
                    case R.id.prev_page:
                        // A held move uses the seek bar speed, unlike the fixed 2 used by a click.
                        baseViewModel.sendPtzMove(bean.getIotId(), 109, speed.get());
                        break;
                    case R.id.next_page:
                        baseViewModel.sendPtzMove(bean.getIotId(), 110, speed.get());
                        break;
                    case R.id.up_button:
                        baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.UP, speed.get());
                        break;
                    case R.id.down_button:
                        baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.DOWN, speed.get());
                        break;
                    case R.id.left_panel:
                        baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.LEFT, speed.get());
                        break;
                    case R.id.right_panel:
                        baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.RIGHT, speed.get());
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Prev, next and up send STOP as a move with speed 0, while down, left and right
                // send STOP through sendPtzPreset with speed and preset 0.
                switch (nowTouch) {
                    case R.id.next_page:
                    case R.id.prev_page:
                    case R.id.up_button:
                        baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.STOP, 0);
                        break;
                    case R.id.down_button:
                    case R.id.left_panel:
                    case R.id.right_panel:
                        baseViewModel.sendPtzPreset(bean.getIotId(), RemoteControlView2.STOP, 0, 0);
                        break;
                }
                break;
        }
        // Returns true for every action, so each event on these views is consumed here.
        return true;
    }

    // Restarts the 300 ms delay after which the stop command is sent
    private void sendStopCmd() {
        // Removing every pending message first pushes the stop back on each click, so a run of
        // quick clicks gets a single stop 300 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Main-looper handler whose only job is the delayed stop. It ignores the message contents and
     * sends STOP with the current speed, reading bean and the view model only when the message
     * arrives.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            baseViewModel.sendPtzMove(bean.getIotId(), RemoteControlView2.STOP, speed.get());
        }
    };

    @Override
    public void onFastClick(View clickView) {

    }

    /**
     * Must be called before any control is used, since every move and preset command reads
     * bean.getIotId().
     */
    public void setDeviceInfoBean(DeviceInfoBean bean) {
        this.bean = bean;
    }

    public void setSelectType(Integer type) {
        // notifyChange follows set because ObservableField.set does not notify when given the
        // value it already holds; this way the bindings refresh even then.
        selectType.set(type);
        selectType.notifyChange();
    }

    public void setSpeed(Integer speed) {
        this.speed.set(speed);
        this.speed.notifyChange();
        // The binding may be null before the view exists; the speed field is still updated in that
        // case.
        if (getViewDataBinding() != null) {
            getViewDataBinding().seekBar.setProgress(speed);
        }
    }

    @Override
    public void onRemoteListener(int pId, int eCode, int keyCode) {
        String showString = "cmd=" + pId + "*speed=" + eCode + "**PersetIndex=" + keyCode;
        // Direction pad codes are sent as moves at a fixed speed of 1; eCode and keyCode are not
        // passed to the view model.
        baseViewModel.sendPtzMove(bean.getIotId(), pId, 1);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Resets speed to 1 each time view state is restored, so the seek bar position saved by
        // the framework is replaced with 1.
        setSpeed(1);
    }
}
