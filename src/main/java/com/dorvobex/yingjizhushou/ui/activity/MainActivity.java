/*
 * Shows a text field bound to the view model's value and refreshes it through the LiveDataBus. A
 * tap on the label sends a message under this activity's tag, and handleMessage answers any
 * message, whatever its code, by generating a new random value and pushing it to the field.
 */
package com.dorvobex.yingjizhushou.ui.activity;

import android.os.Message;
import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragmentActivity;

import app.databinding.TextFieldBinding;
import app.viewmodel.RandomValueViewModel;

public class MainActivity extends BaseViewModelFragmentActivity<RandomValueViewModel, TextFieldBinding> implements LiveDataBusController.LiveDataBusCallBack {

	public final static String TAG = "MainActivity";

	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public void init() {
		LiveDataBusController.getInstance().addRegister(TAG, this, this);
		getViewDataBinding().setTextField(baseViewModel.value);
		getViewDataBinding().labelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, 1));
			}
		});
		// Starts one test-account request each time init runs.
		baseViewModel.requestTestAccount();
	}

	@Override
	public void onSingleClick(View view) {

	}

	@Override
	public void onFastClick(View view) {

	}

	@Override
	public Class getModelClass() {
		return RandomValueViewModel.class;
	}

	@Override
	public boolean handleMessage(Message msg) {
		baseViewModel.refreshRandomValue();
		baseViewModel.updateTextField();
		return false;
	}
}
