/*
 * Shows a device's channel list inside a parent DeviceInfoFragment. init asks the shared
 * DeviceSettingsRequest view model to query channel status for the device's iotId, and the reply
 * comes back on the LiveDataBus as message 65602. That reply's list fills the ChannelAdapter, or
 * its error text is toasted. setDeviceInfoBean must be called before init, because init reads the
 * bean's iotId. The fragment registers on the bus under TAG in init and removes that registration
 * in onDestroyView.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.ChannelAdapter;
import app.databinding.RecyclerTitleBinding4;
import app.util2.ToastManager;
import app.viewmodel.DeviceSettingsRequest;

import java.util.ArrayList;

public class ChannelInfoFragment extends BaseViewModelFragment<DeviceSettingsRequest, RecyclerTitleBinding4>
        implements LiveDataBusController.LiveDataBusCallBack, TitleView.TitleClick {

    public static final String TAG = "ChannelInfoFragment";
    public DeviceInfoBean deviceInfoBean;
    public ChannelAdapter channelInfoAdapter;

    public static ChannelInfoFragment getInstance(){
        return new ChannelInfoFragment();
    }
    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Uses the parent's store owner so this fragment gets the same DeviceSettingsRequest
        // instance as its siblings. The cast requires the parent to be a DeviceInfoFragment.
        return ((DeviceInfoFragment)getParentFragment()).getViewModelStoreOwner();
    }
    @Override
    public int getLayoutId() {
        return 2131492948;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414,
                mActivity.getResources().getString(2131755398), null);
        getViewDataBinding().titleView.setClick(this);
        boolean status = baseViewModel.queryChannelStatus(deviceInfoBean.getIotId());
        // When the query returns true, message 131075 goes to DeviceSetFragment with arg1 65602,
        // the same code this fragment's handleMessage waits for.
        if(status){
            LiveDataBusController.getInstance().sendBusMessage("DeviceSetFragment", Message.obtain(null,
                    131075, 65602, 0));
        }
        // handleMessage writes into this adapter, so it has to be in place before a 65602 reply is
        // handled.
        channelInfoAdapter = new ChannelAdapter();
        getViewDataBinding().recyclerView.setAdapter(channelInfoAdapter);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == 65602){
            HttpRequestAPI requestAPI = (HttpRequestAPI)msg.obj;
            // arg1 0 marks success: the payload from getT is taken as a raw list and handed to the
            // adapter. Any other value shows the request's error text.
            if(msg.arg1 == 0){
                ArrayList list = (ArrayList) requestAPI.getT();
                channelInfoAdapter.setData(list);
            }else{
                ToastManager.getInstance().showToast(requestAPI.getErrorMsg());
            }
        }
        // Returns false for every message, including the handled 65602.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public void onDestroyView() {
        // Removes the registration made under the same TAG in init, so the bus stops calling this
        // fragment once its view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
