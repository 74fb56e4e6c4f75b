/*
 * Lets the user pick an hour and minute on a 24-hour TimePicker and returns them, with a
 * caller-supplied type code, through TimeBack. hour and minute follow every picker change, and
 * tapping labelView passes them to the listener and pops the screen. Callers supply the listener
 * and type through setInit.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;
import android.widget.TimePicker;

import app.databinding.TimePickerBinding;

import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

public class TimeChoiceFragment extends BaseFragment<TimePickerBinding> implements TimePicker.OnTimeChangedListener {
	public static final String TAG = "TimeChoiceDialogFragment";
	public int hour = 0;
	public int minute = 0;

	public TimeBack listen;
	public int mFromType = 0;

	public static TimeChoiceFragment getInstance() {
		return new TimeChoiceFragment();
	}

	@Override
	public int getLayoutId() {
		return 2131493103;
	}

	@Override
	public void init() {
		getViewDataBinding().timePicker.setOnTimeChangedListener(this);
		// init always resets to 00:00, so values given to setHourMinute before init are
		// overwritten and the picker opens at midnight.
		hour = 0;
		minute = 0;
		getViewDataBinding().timePicker.setCurrentHour(hour);
		getViewDataBinding().timePicker.setCurrentMinute(minute);
		getViewDataBinding().timePicker.setIs24HourView(true);
		getViewDataBinding().labelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, the tap does nothing and the screen stays open.
				if(listen != null){
					listen.timeBack(mFromType, hour,minute);
					mActivity.onBackPressed();
				}
			}
		});
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onFastClick(View v) {

	}

	@Override
	public void onSingleClick(View v) {

	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		this.hour = hourOfDay;
		this.minute = minute;
	}

	public void setHourMinute(int hour, int minute){
		this.hour = hour;
		this.minute = minute;
	}

	public void setInit(int mFromType, TimeBack listen){
		this.mFromType = mFromType;
		this.listen = listen;
	}

	public interface TimeBack{
		public void timeBack(int mFromType , int hour, int minute);
	}
}
