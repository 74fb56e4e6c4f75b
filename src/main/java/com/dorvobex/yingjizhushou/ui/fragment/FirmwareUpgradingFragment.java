/*
 * Runs a device firmware upgrade and polls its status until it ends. init registers on the
 * LiveDataBus, binds a placeholder progress bean and posts an empty message to h, which starts the
 * upgrade by the device iotId. Replies with what 65604 reach handleMessage, which either
 * reschedules the same HttpRequestAPI on h after delay milliseconds or leaves the screen with a
 * toast. setDeviceInfoBean must be called before init, since the first poll reads deviceInfoBean.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.FirmwareUpgradeProgressBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import app.databinding.FirmwareUpgradeBinding;
import app.util2.ToastManager;
import app.viewmodel.FirmwareUpgradeRequest;

public class FirmwareUpgradingFragment extends BaseViewModelFragment<FirmwareUpgradeRequest, FirmwareUpgradeBinding> implements  LiveDataBusController.LiveDataBusCallBack{

    public static final String TAG = "FirmwareUpgradingFragment";


    public static FirmwareUpgradingFragment getInstance() {
        FirmwareUpgradingFragment fragment = new FirmwareUpgradingFragment();
        return fragment;
    }

    /**
     * Progress shown in the layout; it is null whenever the screen may close, and is set again
     * only by init and by progress replies.
     */
    public FirmwareUpgradeProgressBean bean = null;
    /**
     * Limit on failed polls in a row, counted in the request's failCount entry: a request at 4 is
     * retried once more with 5, and the next failure exits.
     */
    public final int FAIL_COUNT = 5;
    /**
     * Milliseconds between one reply and the next poll.
     */
    public final int delay = 3000;
    public DeviceInfoBean deviceInfoBean = null;

    //带请求的消息重发该请求，否则按设备iotId发起请求
    public Handler h = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clears every pending message on h first, so a stale queued poll cannot fire
            // alongside this one and at most one poll is outstanding.
            h.removeCallbacksAndMessages(null);
            if(msg.obj instanceof HttpRequestAPI){
                baseViewModel.sendRequest((HttpRequestAPI)msg.obj);
            }else{
                // Reached for the empty message from init; deviceInfoBean must already be set or
                // this throws a NullPointerException.
                baseViewModel.startUpgrade(deviceInfoBean.getIotId());
            }
        }
    };

    @Override
    public Class<FirmwareUpgradeRequest> getModelClass() {
        return FirmwareUpgradeRequest.class;
    }

    @Override
    public int getLayoutId() {
        return 2131492966;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed with a toast while the current bean does not report isEixtStatus. The
        // exit paths null bean first so their own back press gets through.
        if(bean!=null&&!bean.isEixtStatus()){
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755160));
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Drops any scheduled poll so none is sent after the view is gone.
        h.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.all_path:
                // Same guard as onBackPressed: the close control only leaves once bean is null or
                // reports an exit status.
                if(bean!=null&&!bean.isEixtStatus()){
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755160));
                }else{
                    mActivity.onBackPressed();
                }
                break;

        }
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A restored view starts with an empty bar; the real value arrives with the next progress
        // reply.
        if(getViewDataBinding() != null)
        getViewDataBinding().progressBar.setProgress(0);
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        bean = new FirmwareUpgradeProgressBean();
        // Seeds the bound bean with status 3, which handleMessage treats as in progress, before
        // any reply exists.
        bean.setStatus(3);
        getViewDataBinding().setProgress(bean);
        getViewDataBinding().statusText.setOnClickListener(this);
        // The message carries no obj, so h starts the upgrade by iotId instead of resending a
        // request.
        h.sendEmptyMessage(65604);

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Replies arriving after the fragment is detached are ignored, so mActivity and the
        // binding are not touched.
        if(!isAdded()) return false;
        if(msg.what == 65604){
            try{
                HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
                // A missing failCount entry unboxes null and throws, which the catch below turns
                // into an exit with the Exception toast.
                int failCount = (Integer)httpRequestAPI.getAttachedValue().get("failCount");

                if(msg.arg1 == 0){
                    FirmwareUpgradeProgressBean temp = (FirmwareUpgradeProgressBean)httpRequestAPI.getT();
                    if(temp != null){
                        // Statuses 3 to 6 keep polling, 0 counts as a failure, and 1, 2, 7 and 8
                        // end the upgrade; any other value matches no case, so nothing is
                        // rescheduled.
                        switch (temp.getStatus()){
                            case 0:
                                if(failCount >= FAIL_COUNT){
                                    bean = null;
                                    mActivity.onBackPressed();
                                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755240)+temp.getStatus());
                                }else{
                                    httpRequestAPI.getAttachedValue().put("failCount", ++failCount);
                                    // The delayed message goes through h, whose handler finds the
                                    // HttpRequestAPI in obj and sends the same request again.
                                    h.sendMessageDelayed(Message.obtain(null, msg.what, httpRequestAPI), delay);
                                }
                                break;
                            case 1:
                                bean = null;
                                mActivity.onBackPressed();
                                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755242)+temp.getStatus());
                                break;
                            case 2:
                                bean = null;
                                mActivity.onBackPressed();
                                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755241)+temp.getStatus());
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                setFirmwareUpgradeProgressBean(temp);
                                // Progress resets the counter, so only failures in a row count
                                // toward FAIL_COUNT: three failures followed by a progress reply
                                // start again from 0.
                                httpRequestAPI.getAttachedValue().put("failCount", 0);
                                // Clears the stored result before the same request object is sent
                                // again.
                                httpRequestAPI.setT(null);
                                h.sendMessageDelayed(Message.obtain(null, msg.what, httpRequestAPI), delay);
                                break;
                            case 7:
                                bean = null;
                                mActivity.onBackPressed();
                                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755252));
                                break;
                            case 8:
                                bean = null;
                                mActivity.onBackPressed();
                                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755240)+temp.getStatus());
                                break;
                        }
                    }else{
                        if(failCount >= FAIL_COUNT){
                            bean = null;
                            mActivity.onBackPressed();
                            // The suffix tells the exit paths apart in one message: the status
                            // number, 9 for a missing result, 10 for a failed reply, or Exception.
                            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755240)+9);
                        }else{
                            httpRequestAPI.getAttachedValue().put("failCount", ++failCount);
                            h.sendMessageDelayed(Message.obtain(null, msg.what, httpRequestAPI), delay);
                        }
                    }

                }else{
                    // A nonzero arg1 is a failed reply and draws on the same retry count.
                    if(failCount >= FAIL_COUNT){
                        bean = null;
                        mActivity.onBackPressed();
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755240)+10);
                    }else{
                        httpRequestAPI.getAttachedValue().put("failCount", ++failCount);
                        h.sendMessageDelayed(Message.obtain(null, msg.what, httpRequestAPI), delay);
                    }
                }
            }catch (Exception e){
                bean = null;
                mActivity.onBackPressed();
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755240)+"Exception");
            }
        }
        return false;
    }

    public void setFirmwareUpgradeProgressBean(FirmwareUpgradeProgressBean progressBean){
        // A null bean is ignored; otherwise it replaces bean, so onBackPressed now checks the
        // latest status's exit flag.
        if(progressBean!=null){
            this.bean = progressBean;
            getViewDataBinding().setProgress(this.bean);
            if(getViewDataBinding() != null)
            getViewDataBinding().progressBar.setProgress(progressBean.getProgress());
        }
    }

}
