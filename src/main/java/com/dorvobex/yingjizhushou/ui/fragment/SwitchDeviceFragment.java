/*
 * Lists devices to switch to and sends the chosen one to another screen over a message bus. init
 * registers this fragment on the bus under TAG, builds the adapter with the current device marked
 * and then sends a request to the "DeviceListMaintainFragment" target. The device list arrives
 * later in handleMessage and fills the adapter. A tapped device that passes its checks is posted
 * to the "MediaPlayFragment" target, and then the screen is popped. onDestroyView unregisters TAG,
 * so no more bus messages reach this fragment after its view is gone.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import app.adapter.DeviceInfoAdapter;
import app.databinding.ListPanelBinding;
import app.text.TextHelper;
import app.util2.ToastManager;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import java.util.List;

public class SwitchDeviceFragment extends BaseFragment<ListPanelBinding> implements DeviceInfoAdapter.DeviceInfoClickListener, LiveDataBusController
        .LiveDataBusCallBack {

    public static final String TAG = "SwitchDeviceFragment";


    public DeviceInfoAdapter switchDeviceAdapter;
    /**
     * The device currently in use. It must be set through setDeviceInfoBean before init, because
     * init copies it into the adapter once. A later call still changes the check in onClick but
     * not the adapter's marking.
     */
    public DeviceInfoBean bean = null;

    @Override
    public void init() {
        LiveDataBusController
                .getInstance().addRegister(TAG, this, null);
        getViewDataBinding().bodyLayout.setOnClickListener(this);
        getViewDataBinding().footerLayout.setOnClickListener(this);
        switchDeviceAdapter = new DeviceInfoAdapter();
        getViewDataBinding().itemList.setAdapter(switchDeviceAdapter);
        switchDeviceAdapter.listener = this;
        switchDeviceAdapter.selectedDevice = bean;

        // The request is sent after registration and adapter setup, so the reply can be handled as
        // soon as it is delivered.
        LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment", Message.obtain(null,
                131108));
    }

    public static SwitchDeviceFragment getInstance() {
        return new SwitchDeviceFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131493004;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_layout:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v, DeviceInfoBean info) {
        // Checks run in order. A null device shows one toast, the device already in use (same iot
        // id) shows another, and an online status of 0 shows a third. Only a device passing all
        // three is posted and the screen popped. When bean is set, info.getIotId() must be
        // non-null, because equals is called on it.
        if (info == null) {
            TextHelper.passResourceString(mActivity, 2131755132, ToastManager.getInstance());
        } else {
            if (bean != null && info.getIotId().equals(bean.getIotId())) {
                ToastManager.getInstance().showToast(
                        mActivity.getResources().getString(2131755127));
            } else if (info.getOnlineStatus() == 0) {
                ToastManager.getInstance().showToast(
                        mActivity.getResources().getString(2131755154));
            } else {
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment", Message.obtain(null,
                        131107, info));
                mActivity.onBackPressed();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 131109:
                // A null obj fails the instanceof check and is ignored. An empty list still goes
                // to the adapter but leaves the header visible; only a non-empty list hides it.
                if (msg.obj instanceof List) {
                    if (switchDeviceAdapter != null) {
                        List list = (List) msg.obj;
                        switchDeviceAdapter.setData(list);
                        if (list != null && list.size() > 0) {
                            getViewDataBinding().headerLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returns false for every message, including the one handled above.
        return false;
    }

    public void setDeviceInfoBean(DeviceInfoBean bean) {
        this.bean = bean;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController
                .getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

}
