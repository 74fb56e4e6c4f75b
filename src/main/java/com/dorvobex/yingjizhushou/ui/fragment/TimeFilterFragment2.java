/*
 * Offers six wheel pickers for year, month, day, hour, minute and second, stores the last item
 * each reports in a string field, and on confirm posts the chosen parts as one string to
 * "AlarmListFragment" under code 131095. Every wheel starts with the default item, which, like an
 * empty field, counts as unset and takes the "@" path in the sent string. Choosing a month, or a
 * year while month "2" is chosen, rebuilds the day wheel so its length fits the month. Cancel and
 * confirm both reach the shared onBackPressed at the end of onSingleClick, while any other id
 * returns without closing.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.itheima.wheelpicker.WheelPicker;

import app.text.TextHelper;
import app.databinding.SwitchPanelBinding;
import app.databinding.WheelPickerBinding;

import java.util.ArrayList;
import java.util.List;

public class TimeFilterFragment2 extends DialogFragment {

    /**
     * Kept as a field because changDayDate refills its day wheel long after init.
     */
    public WheelPickerBinding inflate;
    /**
     * Each part is set to "" in init, so a wheel the user never turns is sent as unset.
     */
    public String year;
    public String month;
    public String day;
    public String hour;
    public String minute;
    public String second;

    @Override
    public void init() {
        super.init();
        year = "";
        month = "";
        day = "";
        hour = "";
        minute = "";
        second = "";
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().scrollView.getLayoutParams();
        int topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.alarm_list_maintain_fragment_search_panel_margin);
        layoutParams.topMargin = topMargin;
        getViewDataBinding().scrollView.setLayoutParams(layoutParams);
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_time_filter_layout2, null, false);
        // The day wheel starts with 31 days because no month is chosen yet.
        inflate.yearPicker.setData(creatYear());
        inflate.monthPicker.setData(creatMonth());
        inflate.dayPicker.setData(creatDay(31));
        inflate.hourPicker.setData(creatHour());
        inflate.minutePicker.setData(creatMinute());
        inflate.secondPicker.setData(creatSecond());
        inflate.yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year = (String) data;
                // The year only affects the day count of month "2", so for other months the
                // rebuild is skipped.
                if ("2".equals(month)) {
                    changDayDate(month);
                }
            }
        });
        inflate.monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                month = (String) data;
                // Month data comes from creatMonth, so it is the default item or "1" to "12",
                // which is what lets changDayDate parse it.
                changDayDate(month);
            }
        });
        inflate.dayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = (String) data;
            }
        });
        inflate.hourPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                hour = (String) data;
            }
        });
        inflate.minutePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                minute = (String) data;
            }
        });
        inflate.secondPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                second = (String) data;
            }
        });
        getViewDataBinding().layoutTop.addView(inflate.getRoot());
    }

    private void changDayDate(String month) {
        List datas;
        // The default item gives 31 days; months 1, 3, 5, 7, 8, 10 and 12 give 31, month 2 gives
        // 29 or 28, and the default case, reached only by 4, 6, 9 and 11, gives 30.
        if (mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(month)) {
            datas = creatDay(31);
        } else {
            switch (Integer.parseInt(month)) {
                case 1:
                    datas = creatDay(31);
                    break;
                case 2:
                    // 年份未选择时按平年处理
                    if (!TextUtils.isEmpty(year)
                            && !year.equals(mActivity.getResources().getString(R.string.wheel_picker_default_item))) {
                        // Leap years are checked only by % 4: a year value divisible by 4 gives
                        // creatDay(29), any other creatDay(28).
                        if (Integer.parseInt(year) % 4 == 0) {
                            datas = creatDay(29);
                        } else {
                            datas = creatDay(28);
                        }
                    } else {
                        datas = creatDay(28);
                    }
                    break;
                case 3:
                case 5:
                case 10:
                case 12:
                case 7:
                case 8:
                    datas = creatDay(31);
                    break;
                default:
                    datas = creatDay(30);
                    break;
            }
        }
        // Index 0 is the default item, so position 1 selects day "1" after every rebuild; the day
        // field itself is not assigned here.
        inflate.dayPicker.setData(datas);
        inflate.dayPicker.setSelectedItemPosition(1);
    }

    /**
     * Returns the default item followed by "1" to maxDay, i.e. maxDay + 1 entries; creatDay(28)
     * has 29 entries with "28" at index 28.
     */
    private List creatDay(int maxDay) {
        List<String> datas = new ArrayList<>();
        datas.add(mActivity.getResources().getString(R.string.wheel_picker_default_item));
        for (int i = 1; i <= maxDay; i++) {
            datas.add(i + "");
        }
        return datas;
    }

    /**
     * Default item followed by "0" to "23".
     */
    private List creatHour() {
        List<String> datas = new ArrayList<>();
        datas.add(mActivity.getResources().getString(R.string.wheel_picker_default_item));
        for (int i = 0; i <= 23; i++) {
            datas.add(i + "");
        }
        return datas;
    }

    /**
     * Default item then "0" to "59", 61 entries; creatSecond builds the same list.
     */
    private List creatMinute() {
        List<String> datas = new ArrayList<>();
        datas.add(mActivity.getResources().getString(R.string.wheel_picker_default_item));
        for (int i = 0; i <= 59; i++) {
            datas.add(i + "");
        }
        return datas;
    }

    /**
     * Default item then "1" to "12", so index i holds month i.
     */
    private List creatMonth() {
        List<String> datas = new ArrayList<>();
        datas.add(mActivity.getResources().getString(R.string.wheel_picker_default_item));
        for (int i = 1; i <= 12; i++) {
            datas.add(i + "");
        }
        return datas;
    }

    private List creatSecond() {
        List<String> datas = new ArrayList<>();
        datas.add(mActivity.getResources().getString(R.string.wheel_picker_default_item));
        for (int i = 0; i <= 59; i++) {
            datas.add(i + "");
        }
        return datas;
    }

    /**
     * Takes the text before the first "-" of the formatted current time as the year, so it needs
     * formatDate to put the year first and numeric; a first part N yields the list default, N-1,
     * N.
     */
    private List creatYear() {
        String[] s = AppUtils.formatDate(System.currentTimeMillis()).split("-");
        List<String> datas = new ArrayList<>();
        datas.add(mActivity.getResources().getString(R.string.wheel_picker_default_item));
        datas.add((Integer.valueOf(s[0]) - 1) + "");
        datas.add(s[0]);
        return datas;
    }

    public static TimeFilterFragment2 getInstance() {
        return new TimeFilterFragment2();
    }

    @Override
    public void onSingleClick(View v) {
        super.onSingleClick(v);
        switch (v.getId()) {
            // Cancel only breaks out of the switch, so the onBackPressed after it closes the
            // dialog.
            case R.id.labelFirst:
                break;
            case R.id.labelSecond:
                // Same shape as the text-form filter: year-month-day, a space, then
                // hour:minute:second; a part counts as unset when it is "" or equals the wheel's
                // default item.
                String s = "";
                if (!TextUtils.isEmpty(year) && !mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(year)) {
                    s = TextHelper.newBuilder(s).append(year).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                s = TextHelper.newBuilder(s).append("-").toString();
                if (!TextUtils.isEmpty(month) && !mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(month)) {
                    s = TextHelper.newBuilder(s).append(month).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                s = TextHelper.newBuilder(s).append("-").toString();
                if (!TextUtils.isEmpty(day) && !mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(day)) {
                    s = TextHelper.newBuilder(s).append(day).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                if (!TextUtils.isEmpty(hour) && !mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(hour)) {
                    s = TextHelper.newBuilderWithPair(s, " ")
                            .append(hour)
                            .append(":")
                            .toString();
                } else {
                    // Without an hour, a space, "@" and ":" are appended directly so the time
                    // keeps its three slots.
                    s = TextHelper.newBuilder(s).append(" ").append("@")
                            .append(":")
                            .toString();
                }
                if (!TextUtils.isEmpty(minute) && !mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(minute)) {
                    s = TextHelper.newBuilder(s).append(minute).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                s = TextHelper.newBuilder(s).append(":").toString();
                if (!TextUtils.isEmpty(second) && !mActivity.getResources().getString(R.string.wheel_picker_default_item).equals(second)) {
                    s = TextHelper.newBuilder(s).append(second).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                // Posted under code 131095 to "AlarmListFragment"; the dialog then closes through
                // the onBackPressed after the switch.
                Message msg = Message.obtain();
                msg.what = 131095;
                msg.obj = s;
                LiveDataBusController.getInstance()
                        .sendBusMessage("AlarmListFragment", msg);
                break;
            default:
                // Clicks on any other view return here, so they never close the dialog.
                return;
        }
        mActivity.onBackPressed();
    }
}
