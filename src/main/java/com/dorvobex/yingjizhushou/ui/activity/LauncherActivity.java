/*
 * Runs the launch flow. On first use it shows a privacy dialog, then asks for runtime permissions,
 * then tries to sign in with a saved token, and finally hands over to HomeActivity with a fragment
 * tag. A boolean preference, set only when the dialog's accept button is pressed, decides between
 * showing the dialog and going straight to permissions. Token login is started through the view
 * model, and its outcome arrives later as a LiveDataBus message handled in handleMessage. Each
 * branch that leaves for HomeActivity goes through toLoginActivity, which also finishes this
 * activity.
 */
package com.dorvobex.yingjizhushou.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragmentActivity;
import com.dorvobex.yingjizhushou.ui.fragment.DialogFragment;
import com.dorvobex.yingjizhushou.ui.fragment.PrivacyDialogFragment;

import app.databinding.GuidelineImageBinding;
import app.viewmodel.TokenLoginRequest;

import java.util.List;

public class LauncherActivity extends BaseViewModelFragmentActivity<TokenLoginRequest, GuidelineImageBinding> implements
		LiveDataBusController.LiveDataBusCallBack {    //权限请求--载入页面

	public static final String TAG = "LauncherActivity";


	@Override
	public Class<TokenLoginRequest> getModelClass() {
		return TokenLoginRequest.class;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_launcher_layout;
	}

	@Override
	public void init() {
		// When this activity is not the root of its task it closes at once, and none of the flow
		// below runs.
		if(!isTaskRoot()){
			finish();
			return;
		}

		// Lets handleMessage receive the token-login result; onDestroy undoes the registration.
		LiveDataBusController.getInstance().addRegister(TAG, this, null);
		changeStatusColor(R.color.colorPrimaryDark);
		// True only after the privacy dialog has been accepted once, so until then the dialog
		// appears on every launch.
		boolean isFirst_time = AppUtils.getBooleanPref(" first_time", " first_time");
		if (isFirst_time) {
			beforCheckPermissing();
		}else {
			creatPrivacyDialogFragment();
		}
	}

	@Override
	public void onFastClick(View view) {

	}

	/**
	 * 提示权限说明
	 */
	private void beforCheckPermissing() {
		// Permissions are requested only when some are missing and AppUtils.shouldRequestAuthority
		// allows it; otherwise the flow goes straight on to login.
		if (!checkPermissions()) {
			if (AppUtils.shouldRequestAuthority()) {
				AppUtils.requestPermissionsWithDialog(this, "", 100, new String[]{
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.CALL_PHONE,
						Manifest.permission.CAMERA,
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.RECORD_AUDIO});
				long lastTime = System.currentTimeMillis();
				// Records when permissions were last requested; commit writes synchronously before
				// the method returns.
				MyApplication.instance.getSharedPreferences("last_request_time",Context.MODE_PRIVATE).edit().putLong("Authority", lastTime).commit();
			} else {
				afterCheckPermissing();
			}
		}else {
			afterCheckPermissing();
		}
	}

	private void creatPrivacyDialogFragment() {
		try {
			DialogFragment dialogFragment = new PrivacyDialogFragment();
			dialogFragment.setInit(getResources().getString(R.string.app_update_string), new int[]{getResources().getDimensionPixelOffset(R.dimen._275dp), getResources().getDimensionPixelOffset(R.dimen._174dp)}, true, true, false);
			replaceNoAnimFragment(dialogFragment, R.id.fulscrren_fragment_container, DialogFragment.TAG);
		}catch (Exception e){
		}
	}

	/**
	 * Opens the user agreement in WebActivity, which reads type, title and url from these extras.
	 */
	private void creatShowWebFragment(){
		Intent showIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 0);
		bundle.putString("title", getResources().getString(R.string.shortcut_str_26));
		bundle.putString("url", StringConstantResource.userAgreementUrl);
		showIntent.putExtras(bundle);
		showIntent.setClass(this, WebActivity.class);
		startActivity(showIntent);
	}

	/**
	 * Same as creatShowWebFragment, but with type 2 and the privacy policy URL.
	 */
	private void creatShowWebFragment2(){
		Intent showIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 2);
		bundle.putString("title", getResources().getString(R.string.shortcut_str_15));
		bundle.putString("url", StringConstantResource.policyUrl);
		showIntent.putExtras(bundle);
		showIntent.setClass(this, WebActivity.class);
		startActivity(showIntent);
	}

	@Override
	public void onSingleClick(View view) {
		switch (view.getId()){
			// Accept button of the privacy dialog: it initialises the application before the
			// permission step and stores the flag so later launches skip the dialog.
			case R.id.labelSecond:
				removeNoAnimFragment(R.id.fulscrren_fragment_container);
				MyApplication.instance.init();
				beforCheckPermissing();
				AppUtils.putBooleanPref(" first_time", " first_time", true);
				break;
			case R.id.first_title:
				creatShowWebFragment();
				break;
			case R.id.second_title:
				creatShowWebFragment2();
				break;
		}
	}



	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The flow moves on to login whatever grantResults holds, so denied permissions do not
		// stop the launch.
		afterCheckPermissing();
	}


	private void afterCheckPermissing() {
		String tid = AppUtils.getStringPref("user_login","tid");
		String usid = AppUtils.getStringPref("user_login","uid");
		// Without a saved tid or uid, HomeActivity opens after 1000 ms with tag 12289. With both,
		// loginByToken is tried: false opens HomeActivity at once with the same tag, and true
		// leaves the hand-off to handleMessage.
		if (TextUtils.isEmpty(tid) || TextUtils.isEmpty(usid)) {
			//无tid或uid,跳转到手机号登录
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					toLoginActivity(12289);
				}
			}, 1000);
		} else {
			//有tid,自动登录
			if (!baseViewModel.loginByToken(tid, usid)) {
				toLoginActivity(12289);
			}
		}
	}

	/**
	 * Checks the same eight permissions that beforCheckPermissing requests, so the two lists must
	 * stay in step.
	 */
	private boolean checkPermissions() {
		return AppUtils.hasPermissions(this, new String[]{
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.CALL_PHONE,
				Manifest.permission.CAMERA,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.RECORD_AUDIO});
	}

	/**
	 * 跳转至
	 * {@link HomeActivity}
	 */
	private void toLoginActivity(int fragmentTag) {
		Intent intent = new Intent();
		intent.setClass(this, HomeActivity.class);
		intent.putExtra("home.activiyt.show.fragment.tag", fragmentTag);
		startActivity(intent);
		// Finishing removes the launcher, so Back from HomeActivity does not return here.
		finish();
	}


	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {

	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what){
			// Token-login result from the bus: arg1 equal to 1 opens HomeActivity with tag 12289
			// and any other value with tag 12293; other message codes are ignored.
			case 65540:
				toLoginActivity(msg.arg1 == 1 ? 12289 : 12293);
				break;
		}
		return false;
	}

	@Override
	public void onDestroy() {
		LiveDataBusController.getInstance().removeRegister(TAG, this, null);
		super.onDestroy();
	}
}
