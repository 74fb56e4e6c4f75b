/*
 * Hosts one ShowWebFragment that shows a titled web page chosen by the launching intent's "type",
 * "title" and "url" extras. init reads the extras, configures the fragment and adds it to the
 * container. The status bar is painted white with dark icons.
 */
package com.dorvobex.yingjizhushou.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelActvity;
import com.dorvobex.yingjizhushou.ui.fragment.ShowWebFragment;

import app.viewmodel.PlainViewModel;

public class WebActivity extends BaseViewModelActvity {

	public FragmentManager mFragmentManager;

	@Override
	public int getLayoutId() {
		return R.layout.activity_web_layout;
	}

	@Override
	public void init() {
		Bundle bundle = getIntent().getExtras();
		// Must be set before replaceFragment runs, since that method uses it directly.
		mFragmentManager = getSupportFragmentManager();

		ShowWebFragment showWebFragment = new ShowWebFragment();
		// Without extras, the fragment is added without being configured.
		if (bundle != null){
			int webType = bundle.getInt("type");
			showWebFragment.initPragme(bundle.getString("title"), bundle.getString("url"), webType);
		}

		replaceFragment(showWebFragment, R.id.container_view_2, "ShowWebFragment");
	}



	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onSingleClick(View view) {

	}

	@Override
	public void onFastClick(View view) {

	}

	@Override
	public Class getModelClass() {
		return PlainViewModel.class;
	}

	/**
	 * Adds rather than replaces, so any fragment already in the container stays beneath the new
	 * one; returns false only for a null fragment.
	 */
	public boolean replaceFragment(BaseFragment baseFragment, int id, String tag) {
		if (baseFragment != null){
			FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
			fragmentTransaction.add(id, baseFragment, tag);
			fragmentTransaction.commit();
			return true;
		}
		return false;
	}

	/**
	 * 顶部颜色控制
	 */
	@Override
	public void changeStatusColor(int colorID) {
		// The bar becomes white whatever colorID is passed. White's luminance of 1.0 passes the
		// 0.5 test, so the light-status-bar flag is set and the icons are drawn dark.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().setStatusBarColor(getResources().getColor(R.color.white));
		if (isLightColor(getResources().getColor(R.color.white))){
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}else{
			getWindow().getDecorView().setSystemUiVisibility(0);
		}
	}

	/**
	 * 判断加入的颜色是否为亮色，亮色的话状态栏字体要变黑
	 */
	private boolean isLightColor(@ColorInt int color) {
		// Luminance runs from 0 for black to 1 for white, and 0.5 or above counts as light.
		return ColorUtils.calculateLuminance(color) >= 0.5;
	}

}
