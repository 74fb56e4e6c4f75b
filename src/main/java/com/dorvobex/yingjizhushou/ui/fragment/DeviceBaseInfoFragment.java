/*
 * Shows a device's basic info using the DeviceSettingsRequest view model shared through the parent
 * DeviceInfoFragment. init binds a label list from a string array and the device bean. It then
 * uses the property bean cached in the view model if there is one, or asks the view model to query
 * it by iotId. That query's reply comes back on the LiveDataBus as message 65601 and is bound, or
 * its error is toasted. setDeviceInfoBean must be called before init.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.NetCardInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.DeviceBaseInfoFragmentBinding;
import app.util2.ToastManager;
import app.viewmodel.DeviceSettingsRequest;

import java.util.Arrays;
import java.util.List;

public class DeviceBaseInfoFragment extends BaseViewModelFragment<DeviceSettingsRequest, DeviceBaseInfoFragmentBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleView.TitleClick {

    public static final String TAG = "DeviceBaseInfoFragment";
    public DeviceInfoBean deviceInfoBean;
    public NetCardInfoBean bean;

    public static DeviceBaseInfoFragment getInstance(){
        return new DeviceBaseInfoFragment();
    }
    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Uses the parent's store owner, so a property already loaded into the shared view model
        // is found in init. The parent must be a DeviceInfoFragment.
        return ((DeviceInfoFragment)getParentFragment()).getViewModelStoreOwner();
    }

    @Override
    public int getLayoutId() {
        return 2131492951;
    }

    @Override
    public void init() {
        // Resets the NetCardInfoBean field. The PropertyBean further down is a separate local
        // variable with the same name.
        bean= null;
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414,
                mActivity.getResources().getString(2131755077), null);
        getViewDataBinding().titleView.setClick(this);
        String[]strings = mActivity.getResources().getStringArray(2130903049);
        List<String> list = Arrays.asList(strings);
        getViewDataBinding().setList(list);
        //设备属性存在ViewModel
        PropertyBean bean = baseViewModel.getProperty();
        getViewDataBinding().setList(list);
        getViewDataBinding().setDeviceInfo(deviceInfoBean);
        // Only a missing cached property starts a query. Otherwise the cached property is bound at
        // once, and no 65601 reply is needed.
        if(bean == null){
            baseViewModel.queryProperty(deviceInfoBean.getIotId());
        }else{
            getViewDataBinding().setPropertyBean(bean);
        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == 65601){
            HttpRequestAPI requestAPI = (HttpRequestAPI)msg.obj;
            // arg1 0 marks success, and the payload is cast to PropertyBean. Any other value
            // toasts the request's error text.
            if(msg.arg1 == 0){
                PropertyBean bean = (PropertyBean) requestAPI.getT();
                getViewDataBinding().setPropertyBean(bean);
            }else{
                ToastManager.getInstance().showToast(requestAPI.getErrorMsg());
            }
        }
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
        // Removes the registration made under TAG in init, so no 65601 reply reaches a fragment
        // whose view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
