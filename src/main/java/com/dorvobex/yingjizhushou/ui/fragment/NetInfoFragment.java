/*
 * Shows one device's network card settings inside a DeviceInfoFragment. init registers this
 * fragment on the LiveDataBus, requests the device property if none is cached yet, and requests
 * the network settings. Replies come back through handleMessage: code 65600 carries the network
 * settings and 65601 carries the property. Both feed the default-route value into the displayed
 * NetCardInfoBean, whichever reply arrives second. setDeviceInfoBean must be called before init,
 * and the bus registration is removed in onDestroyView.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.NetCardInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.NetCardDetailBindingBase;
import app.util2.ToastManager;
import app.viewmodel.DeviceSettingsRequest;

import java.util.Arrays;
import java.util.List;

public class NetInfoFragment extends BaseViewModelFragment<DeviceSettingsRequest, NetCardDetailBindingBase> implements LiveDataBusController.LiveDataBusCallBack, TitleView.TitleClick {

    public static final String TAG = "NetInfoFragment";

    public DeviceInfoBean deviceInfoBean;

    /**
     * The last accepted network reply, kept so that a property reply arriving later can still fill
     * in its default route.
     */
    public NetCardInfoBean bean;

    public NetInfoFragment() {
    }

    public static NetInfoFragment getInstance() {
        return new NetInfoFragment();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returns the parent's owner rather than this fragment, so the fragment must be a child of
        // a DeviceInfoFragment or the cast fails.
        DeviceInfoFragment fragment = (DeviceInfoFragment) getParentFragment();
        return fragment.getViewModelStoreOwner();
    }

    @Override
    public int getLayoutId() {
        return 2131492997;
    }

    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }

    @Override
    public void init() {
        // Cleared so a property reply cannot patch a bean left over from an earlier view.
        bean = null;
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, mActivity.getResources().getString(2131755398), null);
        getViewDataBinding().titleView.setClick(this);

        String[] warningModelArray = mActivity.getResources().getStringArray(2130903065);
        List<String> list = Arrays.asList(warningModelArray);
        getViewDataBinding().setList(list);

        // The property is requested only when the model has none, and the handler below works
        // whether it arrives before or after the network reply.
        if (null == baseViewModel.getProperty()) {
            baseViewModel.queryProperty(deviceInfoBean.getIotId());
        }
        boolean b = baseViewModel.queryNetworkSettings(deviceInfoBean.getIotId());
        // On a true result, tells the bus receiver registered as DeviceSetFragment about the
        // request, passing 65600 (the network-reply code) as arg1.
        if (b) {
            Message message = Message.obtain(null, 131075, 65600, 0);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSetFragment", message);
        }
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case 2131296672:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Must be set before init runs, since init reads its IoT id without a null check.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65600:
                HttpRequestAPI api = (HttpRequestAPI) msg.obj;
                // arg1 0 marks a successful request; any other value shows the API's error
                // message.
                if (msg.arg1 == 0) {
                    bean = (NetCardInfoBean) api.getT();
                    PropertyBean propertyBean = baseViewModel.getProperty();
                    // A reply is accepted only when its result field is null. If the property is
                    // already cached, its default route is copied in before binding.
                    if (null != bean && null == bean.getResult()) {
                        if (null != propertyBean && null != propertyBean.getDefaultRouteConfig()) {
                            bean.setDefaultRoute(propertyBean.getDefaultRouteConfig().getDefaultRoute());
                        }
                        getViewDataBinding().setNetCardInfo(bean);
                    } else {
                        ToastManager manager = ToastManager.getInstance();
                        manager.showToast(mActivity.getResources().getString(2131755399));
                    }
                } else {
                    ToastManager manager = ToastManager.getInstance();
                    manager.showToast(api.getErrorMsg());
                }
                break;
            // Property reply: patches the default route only if a network bean was already
            // accepted. The binding is not set again here.
            case 65601:
                HttpRequestAPI property = (HttpRequestAPI) msg.obj;
                if (msg.arg1 == 0) {
                    PropertyBean propertyBean = (PropertyBean) property.getT();
                    if (null != bean && null != propertyBean && null != propertyBean.getDefaultRouteConfig()) {
                        bean.setDefaultRoute(propertyBean.getDefaultRouteConfig().getDefaultRoute());
                    }
                }
                break;
            default:
                break;
        }
        // Returns false for every message, handled or not.
        return false;
    }

}
