/*
 * Shows a device's time settings as a list of rows and sends edits back through the TimeSetRequest
 * view model. init registers with LiveDataBusController and queries the config. The result arrives
 * in handleMessage, which stores the TimeSetBean, records the phone-minus-device clock offset,
 * builds the rows and starts a once-a-second tick that advances the device time in row 1. Row
 * clicks open a chooser, a server-name editor or a time-zone confirmation dialog, whose callbacks
 * write into mTimeSetBean and redraw a fixed row index. setDeviceInfoBean must be called before
 * init, which reads its iotId.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.TimeSetBean;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.text.TextHelper;
import app.adapter.TitleItemAdapter;
import app.databinding.TitleListBinding3;
import app.util2.ToastManager;
import app.viewmodel.TimeSetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows are addressed by position, following string array 2130903052: 0 phone-time switch, 1 device
 * time, 2 time zone, 3 NTP switch, 4 NTP server, 5 interval. The indices used below hold only
 * while that array keeps this order and every entry builds a row.
 */
public class DeviceTimeSetFragment
        extends BaseViewModelFragment<TimeSetRequest, TitleListBinding3>
        implements TitleItemAdapter.TitleItemListener, LiveDataBusController.LiveDataBusCallBack, MediaEncodeChooseFragment.EncodeChooseListener, TitleView.TitleClick, DialogFragment2.SelectCallback {


    /**
     * Key for the LiveDataBusController registration made in init and removed in onDestroyView.
     */
    public static final String TAG = "DeviceTimeSetFragment";
    //传入
    public DeviceInfoBean mDeviceInfoBean;

    //自己构建
    public TimeSetBean mTimeSetBean;

    public TitleItemAdapter myAdapter;
    public ArrayList<TitleItemBean> mTitleItemBeanlist;

    public MediaEncodeChooseFragment mChannelEncodeSetDialogFragment;
    public SpannableString spannableStringSizeColor;
    /**
     * Phone clock minus device clock in ms, taken when the query result arrives. With phone 50,000
     * and device 40,000 it is 10,000, so a later device reading of 41,000 shows as 51,000 when the
     * phone-time switch is on.
     */
    public long localOffsetTime;

    public static DeviceTimeSetFragment getInstance() {
        DeviceTimeSetFragment mDeviceTimeSetFragment = new DeviceTimeSetFragment();

        return mDeviceTimeSetFragment;
    }


    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean) {
        this.mDeviceInfoBean = mDeviceInfoBean;
    }

    /**
     * The loading indicator is shown only when the view model reports the query as started,
     * passing 0x0001003D as arg1 to creatLoading2.
     */
    private void getTimeSet(String iotId) {
        if (baseViewModel.queryTimeConfig(iotId)) {
            handleMessage(Message.obtain(null, 0x00020003, 0x0001003D, 0));
        }
    }

    /**
     * Rebuilds every row and hands the list to the adapter. It needs mTimeSetBean loaded and
     * myAdapter created. A title creatTitleBean does not recognise is dropped, which would shift
     * the fixed row indices.
     */
    private void initItemData() {
        String[] titleName = mActivity.getResources().getStringArray(2130903052);
        mTitleItemBeanlist = new ArrayList<>();
        for (int index = 0; index < titleName.length; index++) {
            TitleItemBean titleItemBean = creatTitleBean(titleName[index], index);
            if (titleItemBean != null)
                mTitleItemBeanlist.add(titleItemBean);
        }
        myAdapter.setData(mTitleItemBeanlist);
    }


    /**
     * Compares the title with array entries 0 to 5 and builds that row from mTimeSetBean. The
     * first equal entry wins, and any other title yields null.
     */
    private TitleItemBean creatTitleBean(String title, int index) {
        TitleItemBean mTitleItemBean = null;


        if (mActivity.getResources().getStringArray(2130903052)[0].equals(title)) {
            mTitleItemBean = new TitleItemBean(0x00000223, false, false, false, true, 0, 0, title, "", isSelectSysTime);
        } else if (mActivity.getResources().getStringArray(2130903052)[1].equals(title)) {
            // With the phone-time switch on, the row shows device time plus localOffsetTime, that
            // is, the phone's clock.
            long times = isSelectSysTime ? mTimeSetBean.getMillisecond() + localOffsetTime : mTimeSetBean.getMillisecond();
            Date datetime = new Date();
            datetime.setTime(times);
            String dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(datetime);
            mTitleItemBean = new TitleItemBean(0x0000021E, false, false, true, false, 0, 0, title, dateText, false);
        } else if (mActivity.getResources().getStringArray(2130903052)[2].equals(title)) {
            // The stored time-zone index is looked up in the label map for the device type.
            mTitleItemBean = new TitleItemBean(0x0000021F, false, true, true, false, 0, 2131558412, title, AppUtils.getIndexedLabels(mDeviceInfoBean.getDeviceType()).get(mTimeSetBean.getTimeZone()), false);
        } else if (mActivity.getResources().getStringArray(2130903052)[3].equals(title)) {
            mTitleItemBean = new TitleItemBean(0x00000220, false, false, false, true, 0, 0, title, "", mTimeSetBean.getEnableNTP() != 0);
        } else if (mActivity.getResources().getStringArray(2130903052)[4].equals(title)) {
            mTitleItemBean = new TitleItemBean(0x00000221, false, true, true, false, 0, 2131558412, title, mTimeSetBean.getNTPServer(), false);
        } else if (mActivity.getResources().getStringArray(2130903052)[5].equals(title)) {
            mTitleItemBean = new TitleItemBean(0x00000222, false, true, true, false, 0, 2131558412, title, mTimeSetBean.getTimeInterval() + "", false);
        }

        return mTitleItemBean;
    }

    /**
     * Drives the clock tick on the main thread. Every delivered message calls updateSystem, which
     * posts the next one, so the loop runs until removeCallbacksAndMessages.
     */
    public Handler hande = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateSystem();
        }
    };

    public final int UPDATE_SYSTEM_TIME = 1;
    public boolean isSelectSysTime = false;

    /**
     * Adds one second to the cached device time, reformats row 1 and reschedules itself after 1000
     * ms. Calling it while a tick is pending starts a second chain, which is why swichClick clears
     * the handler first.
     */
    private void updateSystem() {
        mTimeSetBean.setMillisecond(mTimeSetBean.getMillisecond() + 1000);
        //取出系统时间项目
        TitleItemBean titleItemBean = mTitleItemBeanlist.get(1);
        long times = isSelectSysTime ? mTimeSetBean.getMillisecond() + localOffsetTime : mTimeSetBean.getMillisecond();
        Date datetime = new Date();
        datetime.setTime(times);
        String dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(datetime);
        titleItemBean.setRightText(dateText);
        myAdapter.notifyItemChanged(1);
        myAdapter.listener = this;
        hande.sendEmptyMessageDelayed(UPDATE_SYSTEM_TIME, 1000);
    }

    /**
     * Dispatches loading show and hide and the two request results. For the results, msg.obj is an
     * HttpRequestAPI and a non-zero arg1 means failure, shown as a toast of its error message.
     * Always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0x00020002:
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
            case 0x00020003:
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                break;
            case 0x0001003D:
                HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
                if (msg.arg1 != 0) {
                    ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
                } else {
                    mTimeSetBean = (TimeSetBean) httpRequestAPI.getT();
                    mTimeSetBean.parseTime();
                    // Taken right after parsing, so the offset matches the device time as
                    // received.
                    localOffsetTime = System.currentTimeMillis() - mTimeSetBean.getMillisecond();
                    // Rows must exist before updateSystem edits row 1 and starts the tick.
                    initItemData();
                    updateSystem();
                }
                break;

            case 0x0001003E:
                HttpRequestAPI httpRequestAPI2 = (HttpRequestAPI) msg.obj;
                if (msg.arg1 != 0) {
                    ToastManager.getInstance().showToast(httpRequestAPI2.getErrorMsg());
                } else {
                    // After a successful set, shows the result string and leaves the screen.
                    TextHelper.passResourceString(mActivity, 2131755581, ToastManager.getInstance());
                    ((HomeActivity) mActivity).onBackPressed();
                }
                break;
        }
        return false;

    }

    @Override
    public Class<TimeSetRequest> getModelClass() {
        return TimeSetRequest.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return 2131492959;
    }


    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleBar.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755157));
        getViewDataBinding().titleBar.setClick(this);
        getViewDataBinding().messageText.setOnClickListener(this);
        // Per-view state is reset, so a new view starts with the phone-time switch off and no
        // pending time-zone text.
        spannableStringSizeColor = null;
        timeServieStr = "";
        flag = 0;
        isSelectSysTime = false;
        myAdapter = new TitleItemAdapter();
        getViewDataBinding().listView.setAdapter(myAdapter);
        getTimeSet(mDeviceInfoBean.getIotId());
    }


    /**
     * Only the time-zone, server and interval rows react. The two NTP rows give a toast instead
     * while enableNTP is 0.
     */
    @Override
    public void itemClick(TitleItemBean titleItemBean, int position) {
        switch (titleItemBean.getTitleType()) {
            case 0x0000021F:
                String title = mActivity.getResources().getString(2131755107);
                String current = AppUtils.getIndexedLabels(mDeviceInfoBean.getDeviceType()).get(mTimeSetBean.getTimeZone());
                // Offers every label for the device type. The pick returns to chooseEncode tagged
                // 0x0000021F.
                List<String> list = new ArrayList<>(AppUtils.getIndexedLabels(mDeviceInfoBean.getDeviceType()).values());
                chooseChannelFragment(0x0000021F, title, current, list);
                break;
            case 0x00000221:
                if (mTimeSetBean.getEnableNTP() != 0) {
                    creatSetTimeServerFragment();
                } else {
                    TextHelper.passResourceString(mActivity, 2131755488, ToastManager.getInstance());
                }
                break;
            case 0x00000222:
                if (mTimeSetBean.getEnableNTP() != 0) {
                    String title2 = mActivity.getResources().getString(2131755106);
                    String current2 = mTimeSetBean.getTimeInterval() + "";
                    List<String> list2 = new ArrayList<>();
                    // Interval choices are the strings "0" to "24", 25 entries.
                    for (int i = 0; i < 25; i++) {
                        list2.add(i + "");
                    }
                    chooseChannelFragment(0x00000222, title2, current2, list2);
                } else {
                    TextHelper.passResourceString(mActivity, 2131755488, ToastManager.getInstance());
                }
                break;
        }
    }


    /**
     * The NTP switch flips enableNTP between 0 and 1 and redraws row 3. The phone-time switch
     * flips isSelectSysTime and restarts the tick, so row 1 changes at once.
     */
    @Override
    public void swichClick(TitleItemBean titleItemBean, boolean cchecket) {
        switch (titleItemBean.getTitleType()) {
            case 0x00000220:
                mTimeSetBean.setEnableNTP(mTimeSetBean.getEnableNTP() == 0 ? 1 : 0);
                mTitleItemBeanlist.get(3).setSwichCheck(mTimeSetBean.getEnableNTP() != 0);
                myAdapter.notifyItemChanged(3);
                break;
            case 0x00000223:
                isSelectSysTime = !isSelectSysTime;
                hande.removeCallbacksAndMessages(null);
                // updateSystem adds one second, so take it back first to refresh the row only.
                mTimeSetBean.setMillisecond(mTimeSetBean.getMillisecond() - 1000);
                updateSystem();
                break;
        }
    }


    /**
     * Passes the edited bean, the offset and the phone-time choice to the view model. If the
     * request starts, loading is shown with 0x0001003E, whose result handleMessage turns into a
     * toast or a back press.
     */
    private void setTimeBean(TimeSetBean mTimeSetBean, long localOffsetTime) {
        if (baseViewModel.setTimeConfig(mDeviceInfoBean.getIotId(), mTimeSetBean, localOffsetTime, isSelectSysTime)) {
            handleMessage(Message.obtain(null, 0x00020003, 0x0001003E, 0));
        }
    }


    /**
     * Opens the server-name editor prefilled with the current server, without animation, matching
     * the removeNoAnimFragment path in onBackPressed.
     */
    private void creatSetTimeServerFragment() {
        SetTimeServerFragment setTimeServerFragment = new SetTimeServerFragment();
        if (!AppUtils.isFragmentAdded(setTimeServerFragment)) {
            setTimeServerFragment.setEditString(mTimeSetBean.getNTPServer());
            setTimeServerFragment.setInit(mActivity.getResources().getString(2131755596),
                    new int[]{getResources().getDimensionPixelOffset(2131165355),
                            getResources().getDimensionPixelOffset(2131165349)},
                    true, true, false);
            addNoAnimFragment(setTimeServerFragment, R.id.dialogFrameId, "SetTimeServerFragment");
        }
    }

    /**
     * Stores a server name and redraws row 4. onSingleClick checks this row's text before sending.
     */
    public void setTimeServer(String name) {
        mTimeSetBean.setNTPServer(name);
        mTitleItemBeanlist.get(4).setRightText(name);
        myAdapter.notifyItemChanged(4);
    }

    /**
     * An interval pick is parsed and applied at once. A time-zone pick first goes through the
     * confirmation dialog built by CreatDialog.
     */
    @Override
    public void chooseEncode(String title, int from) {
        switch (from) {
            case 0x00000222:
                mTimeSetBean.setTimeInterval(Integer.parseInt(title));
                mTitleItemBeanlist.get(5).setRightText(mTimeSetBean.getTimeInterval() + "");
                myAdapter.notifyItemChanged(5);
                break;

            case 0x0000021F:
                CreatDialog(title);
                break;
        }
    }

    /**
     * Routes like chooseEncode, except that an interval rebuilds every row with initItemData
     * rather than redrawing row 5.
     */
    public void editChange(String title, int from) {
        switch (from) {
            case 0x0000021F:
                CreatDialog(title);
                break;

            case 0x00000222:
                mTimeSetBean.setTimeInterval(Integer.parseInt(title));
                initItemData();
                break;
        }
    }

    /**
     * The chooser is created once and reused. While it is attached, a new request is ignored, so
     * setData runs only for a fresh showing.
     */
    private void chooseChannelFragment(int from, String title, String current, List<String> list) {
        if (mChannelEncodeSetDialogFragment == null) {
            mChannelEncodeSetDialogFragment = MediaEncodeChooseFragment.getInstance();
        }

        if (!AppUtils.isFragmentAdded(mChannelEncodeSetDialogFragment)) {
            mChannelEncodeSetDialogFragment.setData(from, title, current, list, this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.dialogFrameId, "MediaEncodeChooseFragment");
        }

    }

    /**
     * Closes whatever sits in dialogFrameId and consumes the press. With nothing there it returns
     * false, leaving back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        Fragment dialogFragment = getFragment(R.id.dialogFrameId);
        if (dialogFragment != null) {

            if (dialogFragment instanceof SetTimeServerFragment) {
                removeNoAnimFragment(R.id.dialogFrameId);
            } else {
                removeFragment(R.id.dialogFrameId);
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Clearing the handler stops the clock tick, which would otherwise touch the nulled list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        mTimeSetBean = null;
        mTitleItemBeanlist = null;
        hande.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // Sends the settings, but not before data has loaded. It also refuses a server name
            // with a character in U+4E00 to U+9FA5 unless the device type is 2.
            case R.id.label_text_2:
                if (mTitleItemBeanlist == null || mTimeSetBean == null) {
                    ToastManager.getInstance()
                            .showToast(mActivity.getResources().getString(2131755132));
                } else {
                    String ntpServer = mTitleItemBeanlist.get(4).getRightText() == null ? "" : mTitleItemBeanlist.get(4).getRightText();
                    if (isContainChinese(ntpServer) && mDeviceInfoBean.getDeviceType() != 2) {
                        ToastManager.getInstance()
                                .showToast(mActivity.getResources().getString(2131755311));
                    } else {
                        setTimeBean(mTimeSetBean, localOffsetTime);
                    }
                }
                break;
        }
    }

    /**
     * True if any character of str lies in U+4E00 to U+9FA5. The pattern is compiled on every
     * call.
     */
    public static boolean isContainChinese(String str) {
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    @Override
    public void onFastClick(View view) {
    }

    public String timeServieStr = "";
    public int flag = 0;

    /**
     * Builds the confirmation text as prefix + label + newline + suffix and styles the two parts
     * with different colour and size, then shows DialogFragment2 with type 0x0000021F. Example:
     * "Set ", "Z" and "OK?" make "Set Z\nOK?", length 9. postion 9 - 3 = 6 covers "Set Z\n", and
     * [6, 9) covers the suffix.
     */
    private void CreatDialog(String title) {
        String startStr = mActivity.getResources().getString(2131755598);
        String lastStr = mActivity.getResources().getString(2131755627);
        String context = startStr + title + "\n" + lastStr;
        int postion = (context.length() - lastStr.length());
        spannableStringSizeColor = AppUtils.createColoredText(context, 0, postion, 2131099756);
        AppUtils.applyAbsoluteSizeSpan(spannableStringSizeColor, 0, postion, 2131165394);
        spannableStringSizeColor.setSpan(
                new ForegroundColorSpan(MyApplication.instance.getResources().getColor(2131099869)),
                context.length() - lastStr.length(), context.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AppUtils.applyAbsoluteSizeSpan(spannableStringSizeColor, context.length() - lastStr.length(),
                context.length(), 2131165393);

        DialogFragment2 dialogFragment2 = DialogFragment2.getInstance();
        dialogFragment2.setInit("", spannableStringSizeColor, new int[]{mActivity.getResources().getDimensionPixelOffset(2131165355),
                mActivity.getResources().getDimensionPixelOffset(2131165338)}, true, false, false, this, 0x0000021F);
        addNoAnimFragment(dialogFragment2, R.id.dialogFrameId, DialogFragment2.TAG);

    }

    /**
     * Recovers the label by removing the prefix and the newline plus suffix that CreatDialog
     * added, so "Set Z\nOK?" becomes "Z". It then finds the entry with that exact label and sets
     * the time-zone index, the offset from label characters 4 to 9, and row 2. With no match
     * nothing changes.
     */
    public void selectSure(String title) {
        String startStr = mActivity.getResources().getString(2131755598);
        String lastStr = mActivity.getResources().getString(2131755627);
        title = title.replace(startStr, "");
        title = title.replace("\n" + lastStr, "");
        Set<Map.Entry<Integer, String>> set = AppUtils.getIndexedLabels(mDeviceInfoBean.getDeviceType()).entrySet();
        for (Map.Entry<Integer, String> item : set) {
            if (item.getValue().equals(title)) {
                mTimeSetBean.setTimeZone(item.getKey());
                mTimeSetBean.setOffset(item.getValue().substring(4, 10));
                mTitleItemBeanlist.get(2).setRightText(AppUtils.getIndexedLabels(mDeviceInfoBean.getDeviceType()).get(mTimeSetBean.getTimeZone()));
                myAdapter.notifyItemChanged(2);
                break;
            }
        }
    }


    /**
     * type is not used. The pending dialog text is null when no confirmation dialog has been built
     * since init.
     */
    @Override
    public void selectTrue(int type) {
        if (spannableStringSizeColor != null)
            selectSure(spannableStringSizeColor.toString());
    }
}
