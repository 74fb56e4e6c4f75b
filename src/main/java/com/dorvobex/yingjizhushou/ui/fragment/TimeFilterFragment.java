/*
 * Shows a six-field text form inside the dialog's layoutTop area and, on confirm, joins the typed
 * year, month, day, hour, minute and second into one string that it posts on the live-data bus to
 * "AlarmListFragment" under code 131095. init must run before any click, because it creates the
 * six ObservableFields that the form is bound to and that onSingleClick reads. Both buttons leave
 * through the activity's onBackPressed.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;

import app.text.TextHelper;
import app.databinding.SwitchPanelBinding;
import app.databinding.EditTextFormBinding;

public class TimeFilterFragment extends DialogFragment {

    /**
     * Each part stays null until init creates it; the inflated form is bound to these fields, and
     * the confirm branch reads them back.
     */
    public ObservableField<String> year = null;
    public ObservableField<String> month = null;
    public ObservableField<String> day = null;
    public ObservableField<String> hour = null;
    public ObservableField<String> minute = null;
    public ObservableField<String> second = null;

    @Override
    public void init() {
        super.init();
        year = new ObservableField<>();
        month = new ObservableField<>();
        day = new ObservableField<>();
        hour = new ObservableField<>();
        minute = new ObservableField<>();
        second = new ObservableField<>();
        // The cast needs the scroll view to sit in a ConstraintLayout; the panel margin dimension
        // becomes its top margin, and setLayoutParams re-applies the changed params so the layout
        // is redone.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().scrollView.getLayoutParams();
        int topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.alarm_list_maintain_fragment_search_panel_margin);
        layoutParams.topMargin = topMargin;
        getViewDataBinding().scrollView.setLayoutParams(layoutParams);
        EditTextFormBinding editTextFormBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_time_filter_layout, null, false);
        // The binding's setter names do not match the date parts (the name slot holds the day, the
        // title slot the year), so the layout decides which input edits which part, and moving an
        // input means re-pairing these six calls.
        editTextFormBinding.setNameField(day);
        editTextFormBinding.setTitleField(year);
        editTextFormBinding.setAddressField(month);
        editTextFormBinding.setPhoneField(hour);
        editTextFormBinding.setEmailField(minute);
        editTextFormBinding.setRemarkField(second);
        getViewDataBinding().layoutTop.addView(editTextFormBinding.getRoot());
    }

    public static TimeFilterFragment getInstance() {
        return new TimeFilterFragment();
    }

    @Override
    public void onSingleClick(View v) {
        super.onSingleClick(v);
        switch (v.getId()) {
            case R.id.tv_cancle:
                mActivity.onBackPressed();
                break;
            case R.id.tv_confirm:
                // Builds year, "-", month, "-", day, then hour, minute and second joined by ":";
                // an empty part goes through newBuilderWithPair with "@" in place of its value, so
                // every slot keeps its position.
                String s = "";
                if (!TextUtils.isEmpty(year.get())) {
                    s = TextHelper.newBuilder(s).append(year.get()).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                s = TextHelper.newBuilder(s).append("-").toString();
                if (!TextUtils.isEmpty(month.get())) {
                    s = TextHelper.newBuilder(s).append(month.get()).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                s = TextHelper.newBuilder(s).append("-").toString();
                if (!TextUtils.isEmpty(day.get())) {
                    s = TextHelper.newBuilder(s).append(day.get()).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                // The hour branch also supplies the space between date and time: a set hour goes
                // through newBuilderWithPair(s, " "), and an empty one appends a space, "@" and
                // ":" directly.
                if (!TextUtils.isEmpty(hour.get())) {
                    s = TextHelper.newBuilderWithPair(s, " ")
                            .append(hour.get())
                            .append(":")
                            .toString();
                } else {
                    s = TextHelper.newBuilder(s).append(" ").append("@")
                            .append(":")
                            .toString();
                }
                if (!TextUtils.isEmpty(minute.get())) {
                    s = TextHelper.newBuilder(s).append(minute.get()).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                s = TextHelper.newBuilder(s).append(":").toString();
                if (!TextUtils.isEmpty(second.get())) {
                    s = TextHelper.newBuilder(s).append(second.get()).toString();
                } else {
                    s = TextHelper.newBuilderWithPair(s, "@").toString();
                }
                // The receiver registered as "AlarmListFragment" gets the string in obj under code
                // 131095; the dialog closes only after the message is sent.
                Message msg = Message.obtain();
                msg.what = 131095;
                msg.obj = s;
                LiveDataBusController.getInstance()
                        .sendBusMessage("AlarmListFragment", msg);
                mActivity.onBackPressed();
                break;
        }
    }
}
