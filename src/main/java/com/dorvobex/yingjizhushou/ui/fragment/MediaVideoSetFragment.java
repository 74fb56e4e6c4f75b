/*
 * Loads a device's video-detection recording settings through the view model, shows them through
 * data binding and lets the user edit the recording mode, pre-record time, record time and up to
 * four time slots per weekday before sending the bean back. init requests the settings for the
 * device's iotId, and handleMessage stores the returned bean, binds it and works out how many slot
 * rows the current day needs. selectWeek and showTime are observable fields shared with the
 * layout: the first picks the weekday index into recordSched, and the second is the zero-based
 * index of the last visible slot, which also sets the action area height. Child pickers call back
 * into chooseEncode and timeBack, which edit mMediaVideoSetBean in place, and the save click
 * validates it before sending. setDeviceInfoBean must be called before init, because init reads
 * the device's iotId.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.MediaVideoSetBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.VideoSetDetailBinding;
import app.util2.ToastManager;
import app.viewmodel.VideoPlanRequester;

import java.util.Arrays;
import java.util.List;

/**
 * 视频侦测
 */
public class MediaVideoSetFragment extends BaseViewModelFragment<VideoPlanRequester,
        VideoSetDetailBinding>
        implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack,
        MediaEncodeChooseFragment.EncodeChooseListener, TimeChoiceFragment.TimeBack {
    public static final String TAG = "MediaVideoSetFragment";

    /**
     * Device whose iotId is used for both the load and the send; it stays null until
     * setDeviceInfoBean is called, so init would throw a NullPointerException if the fragment were
     * shown first.
     */
    public DeviceInfoBean bean;

    //录制参数选择
    public MediaEncodeChooseFragment mediaEncodeChooseFragment;

    //时间选择
    public TimeChoiceFragment timeChoiceFragment;

    //星期
    public ObservableField<Integer> selectWeek = null;

    //需要显示的时间号
    public ObservableField<Integer> showTime = null;

    //视频设置
    public MediaVideoSetBean mMediaVideoSetBean = null;

    public static MediaVideoSetFragment getInstance() {
        return new MediaVideoSetFragment();
    }

    /**
     * 调整高度
     */
    private void changeLayout() {
        // 调整高度
        ViewGroup.LayoutParams params = getViewDataBinding().actionLayout.getLayoutParams();
        // The height is one header row plus one row per visible slot, read in pixels from the two
        // dimensions: showTime 0 gives 50sp + 75sp, and showTime 3 gives 50sp + 4 × 75sp. showTime
        // must already have been created by init.
        int targetHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen.font_50sp);
        int actionHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen.font_75sp);
        params.height = targetHeight + actionHeight * (showTime.get() + 1);
        getViewDataBinding().actionLayout.setLayoutParams(params);
    }

    /**
     * 添加选择录制模式等 FRG
     */
    private void chooseChannelFragment(int type, String tltle, String currentUseName,
                                       List<String> data) {
        // The chooser is created once and reused; its data is only replaced when it is not already
        // attached, so a second tap while it is open changes nothing.
        if (null == mediaEncodeChooseFragment) {
            mediaEncodeChooseFragment = MediaEncodeChooseFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mediaEncodeChooseFragment)) {
            // The type code (560, 561 or 562) comes back unchanged in chooseEncode, which uses it
            // to decide which setting the chosen string belongs to.
            mediaEncodeChooseFragment.setData(type, tltle, currentUseName, data, this);
            addFragment(mediaEncodeChooseFragment, R.id.main_content, "MediaEncodeChooseFragment");
        }
    }

    //删除时间段
    private void clearTime() {
        // Resets the slot at index showTime for the selected weekday to four zeros, so it always
        // clears the last visible slot. The inner list is changed in place and the same outer list
        // is written back.
        List<List<List<Integer>>> list = mMediaVideoSetBean.getRecordSched();
        List<Integer> time = list.get(selectWeek.get()).get(showTime.get());
        time.clear();
        time.add(0);
        time.add(0);
        time.add(0);
        time.add(0);
        mMediaVideoSetBean.setRecordSched(list);
    }

    /**
     * 创建时间选择窗口
     */
    private void creatTimeChoose(int viewId) {
        // A single picker instance is kept; setInit records which of the eight start/end views
        // opened it, and that view id comes back in timeBack to choose the slot and the half to
        // write.
        if (null == timeChoiceFragment) {
            timeChoiceFragment = TimeChoiceFragment.getInstance();
        }

        if (!AppUtils.isFragmentAdded(timeChoiceFragment)) {
            timeChoiceFragment.setInit(viewId, this);
            addNoAnimFragment(timeChoiceFragment, R.id.main_content, "TimeChoiceDialogFragment");
        }
    }

    /**
     * 获取云端视频侦测设置
     */
    private void getVideoSetBean(String iotId) {
        // The reply is handled in handleMessage under case 65589, which is labelled as the video
        // plan request.
        baseViewModel.requestVideoPlan(iotId);
    }

    /**
     * 提交云端
     */
    private void setVideoSetBean(String iotId, MediaVideoSetBean mediaVideoSetBean) {
        // The reply is handled in handleMessage under case 65590, which is labelled as the video
        // plan send.
        baseViewModel.sendVideoPlan(iotId, mediaVideoSetBean);
    }

    @Override
    public void chooseEncode(String s, int type) {
        // Each case stores the chosen display string and then stores the bean's own integer
        // conversion of it, so the text and numeric forms stay in step. Codes other than 560–562
        // are ignored.
        switch (type) {
            case 560:
                //录制模式
                mMediaVideoSetBean.setRecordModeStr(s);
                int recordMode = mMediaVideoSetBean.recordModeToInt();
                mMediaVideoSetBean.setRecordMode(recordMode);
                break;
            case 561:
                //预录时间
                mMediaVideoSetBean.setPreRecordTimeStr(s);
                int preValue = mMediaVideoSetBean.preRecordTimeToInt();
                mMediaVideoSetBean.setPreRecordTime(preValue);
                break;
            case 562:
                //录制时间
                mMediaVideoSetBean.setRecordTimeStr(s);
                int recordTime = mMediaVideoSetBean.recordTimeToInt();
                mMediaVideoSetBean.setRecordTime(recordTime);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_video_set_layout;
    }

    @Override
    public Class<VideoPlanRequester> getModelClass() {
        return VideoPlanRequester.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        String tip;
        ToastManager manager;
        HttpRequestAPI httpRequestAPI;
        switch (msg.what) {
            case 65589://视频计划请求
                httpRequestAPI = (HttpRequestAPI) msg.obj;
                // arg1 0 marks success. In that case a null result in the bean means usable
                // settings, and a non-null result is shown as "not supported".
                if (msg.arg1 == 0) {
                    MediaVideoSetBean bean = (MediaVideoSetBean) httpRequestAPI.getT();
                    if (null == bean.getResult()) {
                        // The iotId and channel name are taken from the request, as a request
                        // parameter and an attached value, and copied into the bean so later sends
                        // carry them.
                        String iotid = (String) httpRequestAPI.getParameter("iotId");
                        bean.setIotId(iotid);
                        String channelName = (String) httpRequestAPI.getAttachedValue().get("channelName");
                        bean.setChannelName(channelName);
                        setMediaVideoSetBean(bean);
                        getViewDataBinding().setVideoSet(mMediaVideoSetBean);
                        // showTime is recomputed from the loaded schedule for the day already
                        // selected, so the visible slot rows and the layout height match the data.
                        setShowTime(mMediaVideoSetBean.formatShowTime(selectWeek.get()));
                    } else {
                        manager = ToastManager.getInstance();
                        tip = mActivity.getResources().getString(R.string.not_support_vidoe_set);
                        manager.showToast(tip);
                    }
                } else {
                    tip = httpRequestAPI.getErrorMsg();
                    manager = ToastManager.getInstance();
                    manager.showToast(tip);
                }
                break;
            case 65590://视频计划发送
                httpRequestAPI = (HttpRequestAPI) msg.obj;
                // Any arg1 other than 1 is read as a reply that carries a TransControlResult. A
                // result code of 0 shows the success toast. Any other code is appended after "*":
                // for example, code 3 shows send_error followed by "*3".
                if (msg.arg1 != 1) {
                    TransControlResult transControlResult = (TransControlResult) httpRequestAPI.getT();
                    if (transControlResult.getResultCode() == 0) {
                        tip = mActivity.getResources().getString(R.string.send_ok);
                        manager = ToastManager.getInstance();
                        manager.showToast(tip);
                    } else {
                        tip = mActivity.getResources().getString(R.string.send_error)
                                + "*" + transControlResult.getResultCode();
                        manager = ToastManager.getInstance();
                        manager.showToast(tip);
                    }
                } else {
                    tip = httpRequestAPI.getErrorMsg();
                    manager = ToastManager.getInstance();
                    manager.showToast(tip);
                }
                break;
        }
        return false;
    }

    @Override
    public void init() {
        // Defaults are Monday (index 0) with one visible slot. The fields must exist before they
        // are bound and before any click can call setSelectWeek or setShowTime.
        selectWeek = new ObservableField<>(0);
        showTime = new ObservableField<>(0);
        getViewDataBinding().setProgress(showTime);
        getViewDataBinding().setStatus(selectWeek);
        // The registration is paired with removeRegister in onDestroyView under the same TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().toolbar.setContextTitleViewTypeInit(mActivity.getResources().getString(R.string.video_detect));
        getViewDataBinding().toolbar.setClick(this);

        // Until this request returns and handleMessage stores the bean, mMediaVideoSetBean stays
        // null and onSingleClick acts only on back.
        getVideoSetBean(bean.getIotId());

        getViewDataBinding().sizeText.setOnClickListener(this);
        getViewDataBinding().fpsText.setOnClickListener(this);
        getViewDataBinding().durationText.setOnClickListener(this);
        getViewDataBinding().speedText.setOnClickListener(this);
        getViewDataBinding().remarkText.setOnClickListener(this);
        getViewDataBinding().actionText.setOnClickListener(this);
        getViewDataBinding().timeText.setOnClickListener(this);
        getViewDataBinding().resolutionText.setOnClickListener(this);
        getViewDataBinding().infoLayout.setOnClickListener(this);
        getViewDataBinding().detailLayout.setOnClickListener(this);
        getViewDataBinding().footerLayout.setOnClickListener(this);
        getViewDataBinding().remarkLayout.setOnClickListener(this);
        getViewDataBinding().iconImage.setOnClickListener(this);
        getViewDataBinding().coverImage.setOnClickListener(this);
        getViewDataBinding().bitrateText.setOnClickListener(this);
        getViewDataBinding().dateText.setOnClickListener(this);
        getViewDataBinding().codecText.setOnClickListener(this);
        getViewDataBinding().deviceText.setOnClickListener(this);
        getViewDataBinding().channelText.setOnClickListener(this);
        getViewDataBinding().sourceText.setOnClickListener(this);
        getViewDataBinding().sampleText.setOnClickListener(this);
        getViewDataBinding().storageText.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // If a chooser or time picker is on top in main_content, it is removed and the back press
        // is consumed. Otherwise false hands the back press to the host.
        if (null != getFragment(R.id.main_content)) {
            removeFragment(R.id.main_content);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so bus callbacks stop along with the view.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        // Every click except back is ignored until the settings have loaded.
        if (null == mMediaVideoSetBean && view.getId() != R.id.back) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                //关闭
                mActivity.onBackPressed();
                break;
            // The weekday buttons map Monday to Sunday onto indices 0 to 6, which setSelectWeek
            // uses directly as the outer index of recordSched.
            case R.id.mon:
                //星期一
                setSelectWeek(0);
                break;
            case R.id.thes:
                //星期二
                setSelectWeek(1);
                break;
            case R.id.wed:
                //星期三
                setSelectWeek(2);
                break;
            case R.id.thur:
                //星期四
                setSelectWeek(3);
                break;
            case R.id.fri:
                //星期五
                setSelectWeek(4);
                break;
            case R.id.sat:
                //星期六
                setSelectWeek(5);
                break;
            case R.id.sun:
                //星期日
                setSelectWeek(6);
                break;
            // All eight start/end slot views share one picker. The view id is passed along so
            // timeBack knows which slot and which half to update.
            case R.id.start_first://时间段选择
            case R.id.start_twon:
            case R.id.start_three:
            case R.id.start_four:
            case R.id.end_first:
            case R.id.end_twon:
            case R.id.end_three:
            case R.id.end_four://创建时间选择窗口
                creatTimeChoose(view.getId());
                break;
            case R.id.delete_btn://删除
                // The last visible slot is cleared first and the count is then lowered: with
                // showTime 2, slot 2 becomes [0,0,0,0] and showTime becomes 1.
                clearTime();
                setShowTime(showTime.get() - 1);
                break;
            case R.id.add_btn://添加
                setShowTime(showTime.get() + 1);
                break;
            // The three setting choosers share chooseChannelFragment. Each passes its type code, a
            // title, the bean's current string value and the option list from resources.
            case R.id.item_title: {//录制模式
                int type = 560;
                String tltle = mActivity.getResources().getString(R.string.record_mode);
                String currentUseName = mMediaVideoSetBean.getRecordModeStr();
                List<String> data = Arrays.asList(mActivity.getResources().getStringArray(R.array.record_mode_value));
                chooseChannelFragment(type, tltle, currentUseName, data);
            }
            break;
            case R.id.item_detail_title_image: {//预录时间
                int type = 561;
                String tltle = mActivity.getResources().getString(R.string.pre_record_time);
                String currentUseName = mMediaVideoSetBean.getPreRecordTimeStr();
                List<String> data = Arrays.asList(mActivity.getResources().getStringArray(R.array.pre_record_time_value));
                chooseChannelFragment(type, tltle, currentUseName, data);
            }
            break;
            case R.id.file_path_icon: {//录制时间
                int type = 562;
                String tltle = mActivity.getResources().getString(R.string.record_time);
                String currentUseName = mMediaVideoSetBean.getRecordTimeStr();
                List<String> data = Arrays.asList(mActivity.getResources().getStringArray(R.array.record_time_value));
                chooseChannelFragment(type, tltle, currentUseName, data);
            }
            break;
            case R.id.item_content: {//保存
                // Saving goes ahead only when checkTimeError returns null or an empty string
                // (TextUtils.isEmpty covers both). Otherwise its message is shown and nothing is
                // sent.
                String message = mMediaVideoSetBean.checkTimeError();
                if (TextUtils.isEmpty(message)) {
                    setVideoSetBean(bean.getIotId(), mMediaVideoSetBean);
                } else {//提示
                    ToastManager tip = ToastManager.getInstance();
                    tip.showToast(message);
                }
            }
            break;
        }
    }

    /**
     * 设置设备
     */
    public void setDeviceInfoBean(DeviceInfoBean bean) {
        this.bean = bean;
    }

    /**
     * 设置视频设置
     */
    public void setMediaVideoSetBean(MediaVideoSetBean mMediaVideoSetBean) {
        // Only assigns the field. The caller must also bind the bean and refresh showTime, as
        // handleMessage does.
        this.mMediaVideoSetBean = mMediaVideoSetBean;
    }

    /**
     * 设置星期
     */
    public void setSelectWeek(Integer selectWeek) {
        this.selectWeek.set(selectWeek);
        // ObservableField.set notifies only when the value changes, so notifyChange forces bound
        // views to refresh even when the same day is tapped again.
        this.selectWeek.notifyChange();
        // Before the settings load there is no schedule to count slots from, so only the
        // highlighted day changes.
        if (null != mMediaVideoSetBean) {
            setShowTime(mMediaVideoSetBean.formatShowTime(selectWeek));
        }
    }

    /**
     * 设置需要显示的时间号
     */
    public void setShowTime(Integer showTime) {
        this.showTime.set(showTime);
        // notifyChange forces a refresh even when the value is equal, and changeLayout then
        // resizes the action area to showTime + 1 rows.
        this.showTime.notifyChange();
        changeLayout();
    }

    /**
     * 时间选择返回
     */
    @Override
    public void timeBack(int viewId, int date, int minute) {
        List<List<List<Integer>>> list;
        // The view id selects slot index 0–3 (first to four) and whether to write the start pair
        // (positions 0 and 1) or the end pair (positions 2 and 3) of the selected weekday's slot.
        // For example, end_twon with 18 and 30 on Wednesday sets recordSched[2][1][2] = 18 and [3]
        // = 30.
        switch (viewId) {
            case R.id.start_first:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(0).set(0, date);
                list.get(selectWeek.get()).get(0).set(1, minute);
                break;
            case R.id.start_twon:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(1).set(0, date);
                list.get(selectWeek.get()).get(1).set(1, minute);
                break;
            case R.id.start_three:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(2).set(0, date);
                list.get(selectWeek.get()).get(2).set(1, minute);
                break;
            case R.id.start_four:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(3).set(0, date);
                list.get(selectWeek.get()).get(3).set(1, minute);
                break;
            case R.id.end_first:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(0).set(2, date);
                list.get(selectWeek.get()).get(0).set(3, minute);
                break;
            case R.id.end_twon:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(1).set(2, date);
                list.get(selectWeek.get()).get(1).set(3, minute);
                break;
            case R.id.end_three:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(2).set(2, date);
                list.get(selectWeek.get()).get(2).set(3, minute);
                break;
            case R.id.end_four:
                list = mMediaVideoSetBean.getRecordSched();
                list.get(selectWeek.get()).get(3).set(2, date);
                list.get(selectWeek.get()).get(3).set(3, minute);
                break;
            default:
                // Unknown view ids return here, before list would be used uninitialised in
                // setRecordSched.
                return;
        }
        // The inner lists were changed in place, and the same outer list is stored back on the
        // bean.
        mMediaVideoSetBean.setRecordSched(list);
    }
}
