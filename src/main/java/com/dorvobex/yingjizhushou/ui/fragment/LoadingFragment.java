/*
 * Shows a loading message over the host activity, optionally with a countdown that closes it.
 * setDataInit must be called before the view is created. init binds countDown and tag and, if the
 * count is positive, starts a one-second tick on the main-thread Handler h. onDestroyView stops
 * the ticks and resets every field.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.AbstractLoadingBinding;

/**
 * 加载对话框
 */
public class LoadingFragment extends BaseFragment<AbstractLoadingBinding> {

    public static final String TAG = "LoadingFragment";

    public int type = -1; //类型
    public ObservableField<Integer> countDown = new ObservableField<>(0); //倒计时
    public ObservableField<String> tag = new ObservableField<>("Loading...");
    public boolean isBack = false; //禁止物理返回

    public static LoadingFragment getInstance() {
        return new LoadingFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492975;
    }

    @Override
    public void init() {
        getViewDataBinding().setCount(countDown);
        getViewDataBinding().setMessage(tag);
        // Only a positive count starts ticking; with 0 the fragment stays until it is closed
        // elsewhere.
        if (countDown.get() > 0)
            h.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        // isBack is handed to the host unchanged.
        return isBack;
    }

    public void setDataInit(int type, String message) {
        setDataInit(type, message, 0, false);
    }

    public void setDataInit(int type, String message, int count) {
        setDataInit(type, message, count, false);
    }

    public void setDataInit(int type, String message, boolean isBack) {
        setDataInit(type, message, 0, isBack);
    }

    /**
     * @param DisappearType 消失方式
     * @param message       Message
     * @param count         倒计时
     * @param isBack        禁止物理返回
     */
    public void setDataInit(int DisappearType, String message, int count, boolean isBack) {
        type = DisappearType;
        // An empty or null message keeps the current text.
        if (!TextUtils.isEmpty(message))
            tag.set(message);
        countDown.set(count);
        this.isBack = isBack;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending ticks so that dismissThis cannot run after the view is gone.
        h.removeCallbacksAndMessages(null);
        type = -1;
        tag.set("Loading");
        isBack = false;
        countDown.set(0);
    }

    /**
     * Each tick lowers countDown by one and reschedules itself, and a tick at 0 dismisses: a count
     * of 3 shows 2, 1 and 0 after one, two and three seconds, and the fragment closes after four.
     */
    public Handler h = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countDown.get() >= 1) {
                countDown.set(countDown.get() - 1);
                countDown.notifyChange();
                h.sendEmptyMessageDelayed(0, 1000);
            } else {
                dismissThis();
            }
        }
    };

    private void dismissThis() {
        // Without an attached activity, the close request goes over the bus to "HomeActivity" as a
        // message with what 131074.
        if (mActivity != null)
            ((HomeActivity) mActivity).cancleLoading2();
        else
            LiveDataBusController.getInstance().sendBusMessage("HomeActivity", Message.obtain(null, 131074));
    }
}
