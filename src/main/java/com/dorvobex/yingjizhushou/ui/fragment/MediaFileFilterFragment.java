/*
 * Lets the user choose a filter of one device name and a start and stop date-time, keeps the
 * choices in a MediaFileFilterBean, and on confirm posts the result to "MediaFragment" over the
 * live data bus before going back. Callers set the device names, the bean and the type before init
 * runs. init makes a bean if none was set, binds it to the layout, empties the name-to-view map
 * and builds one tag view per device name. The tag click handler and the clear-device button both
 * use that map to reset the tag that is currently highlighted, so at most one tag stays
 * highlighted: the one whose text equals the bean's filter name.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.MediaFileFilterBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.google.android.flexbox.FlexboxLayout;

import app.text.TextHelper;
import app.databinding.MediaFilterBinding;
import app.util2.ToastManager;
import picker.lib.view.datetime.DateTimePicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 拉取列表筛选
 */
public class MediaFileFilterFragment extends BaseFragment<MediaFilterBinding> {

    public static final String TAG = "MediaFileFilterFragment";

    /**
     * Holds the current choices; init, the tag handlers and the picker callbacks all write into
     * it, and the confirm branch reads it.
     */
    public MediaFileFilterBean bean;
    /**
     * When null, initFlex builds no tags and the device area stays empty.
     */
    public List<String> deviceNameList = null;
    /**
     * Tag view for each device name, filled by initFlex. A duplicate name overwrites the earlier
     * entry, so only the last view built for that name can be reset through the map.
     */
    public Map<String, TextView> map = new HashMap<>();
    /**
     * Sent unchanged as arg1 of the confirm message so the receiver can tell which list the filter
     * is for.
     */
    public int type = 0;

    /**
     * Needs bean to be non-null, which init ensures before calling this; a tag starts highlighted
     * only when its name equals a non-empty filter name already in the bean.
     */
    private void initFlex() {

        if (deviceNameList != null) {
            for (String deviceName : deviceNameList) {
                TextView tv = new TextView(mActivity);
                tv.setPadding(AppUtils.dpToPx(mActivity, 27), AppUtils.dpToPx(mActivity, 5), AppUtils.dpToPx(mActivity, 27), AppUtils.dpToPx(mActivity, 5));
                // The 80 by 50 sizes passed here are replaced by WRAP_CONTENT on the next two
                // lines, so each tag sizes itself to its text and padding.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(80, 50);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.leftMargin = mActivity.getResources().getDimensionPixelOffset(2131165334);
                params.rightMargin = mActivity.getResources().getDimensionPixelOffset(2131165334);
                params.topMargin = mActivity.getResources().getDimensionPixelOffset(2131165383);
                params.bottomMargin = mActivity.getResources().getDimensionPixelOffset(2131165383);
                tv.setText(deviceName);

                // Restores a selection made earlier, for example when the fragment is shown again
                // with a bean that already holds a device name.
                if (!TextUtils.isEmpty(bean.getFilterDeviceName()) && bean.getFilterDeviceName().equals(deviceName)) {
                    tv.setBackgroundResource(2131230911);
                    tv.setTextColor(mActivity.getResources().getColor(2131099905));
                } else {
                    tv.setBackgroundResource(2131230931);
                    tv.setTextColor(mActivity.getResources().getColor(2131099760));
                }

                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setLayoutParams(params);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String deviceName = ((TextView) view).getText().toString();

                        // Three cases. With no current selection the tapped tag is selected.
                        // Tapping the selected tag clears the filter to "". Otherwise the old tag
                        // is reset through the map and the new one is highlighted; for example,
                        // with "A" selected, tapping "B" resets map.get("A") and stores "B".
                        if (TextUtils.isEmpty(bean.getFilterDeviceName())) {
                            view.setBackgroundResource(2131230911);
                            bean.setFilterDeviceName(deviceName);
                            ((TextView) view).setTextColor(mActivity.getResources().getColor(2131099905));
                        } else {
                            if (bean.getFilterDeviceName().equals(deviceName)) {
                                view.setBackgroundResource(2131230931);
                                bean.setFilterDeviceName("");
                                ((TextView) view).setTextColor(mActivity.getResources().getColor(2131099760));
                            } else {
                                TextView checkTv = map.get(bean.getFilterDeviceName());
                                if (checkTv != null) {
                                    checkTv.setBackgroundResource(2131230931);
                                    checkTv.setTextColor(mActivity.getResources().getColor(2131099760));
                                }
                                view.setBackgroundResource(2131230911);
                                ((TextView) view).setTextColor(mActivity.getResources().getColor(2131099905));
                                bean.setFilterDeviceName(deviceName);
                            }
                        }
                    }
                });
                // Must run before another tag is tapped, since the else branch above finds the old
                // tag only through this map.
                map.put(deviceName, tv);
                getViewDataBinding().deviceFlexLayout.addView(tv);
            }
        }
    }

    /**
     * Only replaces an existing bean. The new bean is not bound to the layout here; init binds
     * whatever bean is set at the time it runs.
     */
    public void clearFileFilter() {
        if (bean != null) {
            bean = new MediaFileFilterBean();
        }
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back_view://返回
                mActivity.onBackPressed();
                break;
            case 2131297054:
            case 2131297055:
            case 2131297056:
                // Year Y taken from the date string gives a minimum date of 1 January of Y-1 and
                // an initial date of today, with times allowed from 00:00 to 23:59.
                DateTimePicker startTimePicker = new DateTimePicker(mActivity, 3);

                String nowDate = AppUtils.formatDate(System.currentTimeMillis());
                // The first three '-'-separated fields of AppUtils.formatDate are parsed as year,
                // month and day, so that format has to keep them in this order.
                String[] dateData = nowDate.split("-");
                startTimePicker.setMinDate(Integer.valueOf(dateData[0]) - 1, 1, 1);
                startTimePicker.setDate(Integer.valueOf(dateData[0]), Integer.valueOf(dateData[1]), Integer.valueOf(dateData[2]));
                startTimePicker.setStartTime(0, 0);
                startTimePicker.setEndTime(23, 59);
                startTimePicker.dateTimeSelectListener = new DateTimePicker.DateTimeSelectListener() {
                    @Override
                    public void onDateTimeSelected(String year, String monthOfYear, String dayOfMonth, String hour, String minute) {
                        // The same text is stored twice: as the display string and as milliseconds
                        // from parseDateTimeMinutesMillis, which the confirm branch compares.
                        String result = year + "-" + monthOfYear + "-" + dayOfMonth + " " + hour + ":" + minute;
                        bean.setStartTimeInt(AppUtils.parseDateTimeMinutesMillis(result));
                        bean.setStartTime(result);
                    }
                };
                startTimePicker.show();
                break;
            case R.id.clear_time_view://清空时间
                // Zero stands for "no time set", which is the value the confirm check tests for.
                bean.setStopTimeInt(0L);
                bean.setStopTime("");
                bean.setStartTime("");
                bean.setStartTimeInt(0L);
                break;
            case 2131297072:
            case 2131297073:
            case 2131297074:
                DateTimePicker stopTimePicker = new DateTimePicker(mActivity, 3);
                String stopTimenowDate = AppUtils.formatDate(System.currentTimeMillis());
                String[] stopTimedate = stopTimenowDate.split("-");
                stopTimePicker.setMinDate(Integer.valueOf(stopTimedate[0]) - 1, 1, 1);
                stopTimePicker.setDate(Integer.valueOf(stopTimedate[0]), Integer.valueOf(stopTimedate[1]), Integer.valueOf(stopTimedate[2]));
                stopTimePicker.setStartTime(0, 0);
                stopTimePicker.setEndTime(23, 59);
                stopTimePicker.dateTimeSelectListener = new DateTimePicker.DateTimeSelectListener() {
                    @Override
                    public void onDateTimeSelected(String year, String monthOfYear, String dayOfMonth, String hour, String minute) {
                        String result = year + "-" + monthOfYear + "-" + dayOfMonth + " " + hour + ":" + minute;
                        bean.setStopTimeInt(AppUtils.parseDateTimeMinutesMillis(result));
                        bean.setStopTime(result);
                    }
                };
                stopTimePicker.show();
                break;
            case R.id.confirm_view://确定
                // The order is checked only when both times are set. If stop is earlier than
                // start, a toast is shown and the method returns without posting or going back;
                // equal times pass.
                if (bean.getStartTimeInt() != 0L && bean.getStopTimeInt() != 0L) {
                    if (bean.getStopTimeInt() < bean.getStartTimeInt()) {
                        ToastManager toastManager = ToastManager.getInstance();
                        TextHelper.passResourceString(mActivity, 2131755559, toastManager);
                        return;
                    }
                }
                // The posted object is the bean returned by creatMediaFileFilterBean, not the
                // field itself.
                MediaFileFilterBean resultFilterBean = bean.creatMediaFileFilterBean();
                // No target handler; what 131093, arg1 holds type, arg2 is 0 and obj holds the
                // filter bean.
                LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131093, type, 0, resultFilterBean));
                mActivity.onBackPressed();
                break;
            case R.id.clear_device_view://清空设备
                // With no device chosen, the lookup of an empty or null name finds no view and
                // only the bean is reset.
                TextView delTv = map.get(bean.getFilterDeviceName());
                if (delTv != null) {
                    delTv.setBackgroundResource(2131230931);
                    delTv.setTextColor(mActivity.getResources().getColor(2131099760));
                }
                bean.setFilterDeviceName("");
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131492982;
    }

    @Override
    public void init() {
        if (bean == null) {
            bean = new MediaFileFilterBean();
        }
        getViewDataBinding().setMediaFilter(bean);

        // initFlex creates new views on every init, so entries left from an earlier init are
        // dropped first.
        if (map != null && map.size() > 0) {
            map.clear();
        }
        getViewDataBinding().startTimeContainer.setOnClickListener(this);
        getViewDataBinding().stopTimeContainer.setOnClickListener(this);
        getViewDataBinding().clearDeviceView.setOnClickListener(this);
        getViewDataBinding().clearTimeView.setOnClickListener(this);
        getViewDataBinding().startTimeView.setOnClickListener(this);
        getViewDataBinding().stopTimeView.setOnClickListener(this);
        getViewDataBinding().backView.setOnClickListener(this);
        getViewDataBinding().confirmView.setOnClickListener(this);
        getViewDataBinding().resetView.setOnClickListener(this);
        getViewDataBinding().closeView.setOnClickListener(this);

        // Runs after the bean is set, because the tags read its filter name to pick their starting
        // colours.
        initFlex();
    }

    public static MediaFileFilterFragment getInstance() {
        return new MediaFileFilterFragment();
    }

    /**
     * Has to be called before init; a list set later is not shown until init runs again.
     */
    public void setData(List<String> deviceNameList) {
        this.deviceNameList = deviceNameList;
    }


    public void setMediaFileFilterBean(MediaFileFilterBean bean) {
        this.bean = bean;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves handling of the back press to the host.
        return false;
    }

}
