/*
 * Plain loading screen with no message or countdown. setDataInit records a type and the value
 * onBackPressed returns, getType exposes the type, and onDestroyView resets both so a reused
 * instance starts from the defaults.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.LoadingWhiteBinding;

/**
 * 加载对话框
 */
public class LoadingFragment2 extends BaseFragment<LoadingWhiteBinding> {

    public static final String TAG = "LoadingFragment";

    public int type = -1; //类型
    public boolean isBack = false; //禁止物理返回

    public static LoadingFragment2 getInstance() {
        return new LoadingFragment2();
    }

    @Override
    public int getLayoutId() {
        return 2131492976;
    }

    @Override
    public void init() {

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        // Returned unchanged to the host.
        return isBack;
    }

    public void setDataInit(int type) {
        setDataInit(type, false);
    }

    public void setDataInit(int type, boolean isBack) {
        this.type = type;
        this.isBack = isBack;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        type = -1;
        isBack = false;
    }

    private void dismissThis() {
        // Closes through the attached activity, or otherwise posts a message with what 131082 to
        // "HomeActivity" over the bus.
        if (mActivity != null)
            ((HomeActivity) mActivity).cancleLoading2();
        else
            LiveDataBusController.getInstance().sendBusMessage("HomeActivity", Message.obtain(null, 131082));
    }
}
