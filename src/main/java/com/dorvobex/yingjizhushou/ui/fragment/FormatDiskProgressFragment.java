/*
 * Polls a device's disk format progress and shows it in a progress bar until the format finishes,
 * fails or throws. init seeds a DiskProgressBean at 0 and posts 65604 to the handler h, whose
 * first run calls queryFormatProgress with the device's IoT id. Each reply arrives in
 * handleMessage as 65607 and either closes the screen with a toast or posts the same
 * HttpRequestAPI back to h after 3 seconds, so that h sends it again. A failCount kept in the
 * request's attached values counts consecutive bad replies and ends polling at FAIL_COUNT. The
 * view model comes from the parent DeviceDiskInfoFragment.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DiskProgressBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import app.databinding.DiskProgressBinding;
import app.util2.ToastManager;
import app.viewmodel.DeviceSettingsRequest;

public class FormatDiskProgressFragment extends BaseViewModelFragment<DeviceSettingsRequest, DiskProgressBinding> implements LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "FormatDiskProgressFragment";
    /**
     * Bound to the layout; set back to null whenever polling ends.
     */
    public DiskProgressBean bean = null;
    /**
     * Starting from 0, the first five bad replies in a row each raise failCount and retry, and the
     * sixth in a row closes the screen.
     */
    public final int FAIL_COUNT = 5;

    public static FormatDiskProgressFragment getInstance() {
        return new FormatDiskProgressFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492970;
    }

    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Sharing the parent's owner gives this fragment the same DeviceSettingsRequest as
        // DeviceDiskInfoFragment; if the parent is absent or of another type, this line throws.
        DeviceDiskInfoFragment deviceDiskInfoFragment = (DeviceDiskInfoFragment) getParentFragment();
        return deviceDiskInfoFragment.getViewModelStoreOwner();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65607:
                try {
                    HttpRequestAPI api = (HttpRequestAPI) msg.obj;
                    // Unboxing throws if the request carries no failCount, and the catch block
                    // below then ends polling.
                    int failCount = (int) api.getAttachedValue().get("failCount");

                    if (msg.arg1 == 0) {
                        DiskProgressBean t = (DiskProgressBean) api.getT();
                        // Only a null result is handled as progress; any non-null result counts as
                        // a bad reply.
                        if (t.getResult() == null) {
                            // Exactly 100 ends polling with a toast; a null progress or any value
                            // below 100 updates the bar and polls again.
                            if (t.getDiskProgress() != null && t.getDiskProgress() == 100) {
                                bean = null;
                                mActivity.onBackPressed();
                                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755265));
                            } else {
                                setFirmwareUpgradeProgressBean(t);
                                // A good reply resets the count, so only consecutive bad replies
                                // can reach FAIL_COUNT.
                                api.getAttachedValue().put("failCount", 0);
                                // Clears the previous response from the request before it is sent
                                // again.
                                api.setT(null);
                                // Posts the same request to h after 3 seconds, and h then passes
                                // it to sendRequest.
                                h.sendMessageDelayed(Message.obtain(null, msg.what, api), 3 * 1000);
                            }
                        } else {
                            if (failCount >= FAIL_COUNT) {
                                bean = null;
                                //格式化磁盘错误
                                mActivity.onBackPressed();
                                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755263));
                            } else {
                                api.getAttachedValue().put("failCount", ++failCount);
                                h.sendMessageDelayed(Message.obtain(null, msg.what, api), 3 * 1000);
                            }
                        }
                    } else {
                        if (failCount >= FAIL_COUNT) {
                            bean = null;
                            mActivity.onBackPressed();
                            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755263));
                        } else {
                            api.getAttachedValue().put("failCount", ++failCount);
                            h.sendMessageDelayed(Message.obtain(null, msg.what, api), 3 * 1000);
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, such as a missing failCount or a failed cast, ends
                    // polling with the error toast plus the text Exception.
                    bean = null;
                    mActivity.onBackPressed();
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755263) + "Exception");
                }
                break;
        }
        return false;
    }


    public Handler h = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Pending messages are dropped first, so each run leaves at most the one poll it
            // starts.
            h.removeCallbacksAndMessages(null);
            Object object = msg.obj;
            if (object instanceof HttpRequestAPI) {
                baseViewModel.sendRequest((HttpRequestAPI) object);
            } else {
                // Only the empty message from init reaches this branch; deviceInfoBean must be set
                // by then or getIotId throws.
                baseViewModel.queryFormatProgress(deviceInfoBean.getIotId());
            }
        }
    };

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        bean = new DiskProgressBean();
        bean.setDiskProgress(0);
        getViewDataBinding().setDiskProgress(bean);
        getViewDataBinding().sizeText.setOnClickListener(this);
        // Starts polling on the main looper; the empty message carries no request, so h builds the
        // first one from deviceInfoBean.
        h.sendEmptyMessage(65604);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.title:
                mActivity.onBackPressed();
                break;
        }
    }

    public DeviceInfoBean deviceInfoBean = null;

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public void setFirmwareUpgradeProgressBean(DiskProgressBean bean) {
        if (bean != null) {
            this.bean = bean;
            getViewDataBinding().setDiskProgress(this.bean);
            if (getViewDataBinding() != null)
                getViewDataBinding().progressBar.setProgress(bean.getDiskProgress());
        }
    }

    @Override
    public void onViewStateRestored(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bar restarts at 0 after a state restore and keeps that value until a poll reply sets
        // the real one.
        if (getViewDataBinding() != null)
            getViewDataBinding().progressBar.setProgress(0);
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Pending polls are removed so h sends no more requests once the view is gone.
        h.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
