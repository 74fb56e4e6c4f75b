/*
 * Shows a menu of four device information pages and opens the chosen one in the content container.
 * init loads a string array and turns each entry that equals one of the array's first four entries
 * into a TitleItemBean of type 548 to 551, which the adapter then displays. itemClick maps the
 * type back to the base info, network, channel or disk page and passes deviceInfoBean to it. Back
 * presses pop the open page, and the disk page gets the chance to close its own dialog or progress
 * screen first.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.TitleItemAdapter;
import app.databinding.RecyclerTitleBinding;
import app.viewmodel.DeviceSettingsRequest;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoFragment extends BaseViewModelFragment<DeviceSettingsRequest, RecyclerTitleBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleView.TitleClick, TitleItemAdapter.TitleItemListener {
    public static final String TAG = "DeviceInfoFragment";
    public DeviceBaseInfoFragment deviceBaseInfoFragment;
    public NetInfoFragment netInfoFragment;
    public ChannelInfoFragment channelInfoFragment;
    public DeviceDiskInfoFragment deviceDiskInfoFragment;
    public TitleItemAdapter myAdapter;
    /**
     * Must be set before an item is clicked; every child page receives this same object.
     */
    public DeviceInfoBean deviceInfoBean;
    /**
     * Menu labels. creatTitle reads indexes 0 to 3 by position, so the array needs at least four
     * entries.
     */
    public String[] stringArray;

    public static DeviceInfoFragment getInstance() {
        return new DeviceInfoFragment();
    }

    /**
     * Registered on the bus, but every message is ignored.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, mActivity.getResources().getString(2131755146), null);
        getViewDataBinding().titleView.setClick(this);
        stringArray = mActivity.getResources().getStringArray(2130903050);
        myAdapter = new TitleItemAdapter();
        myAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(myAdapter);
        updateAdapter();
    }

    @Override
    public int getLayoutId() {
        return 2131492954;
    }

    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }

    /**
     * Returns true whenever a page is open. If that page is the disk page and it removed its own
     * child, nothing more happens; otherwise the page itself is removed. With no page open, false
     * passes the press upward.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.content);
        if (fragment != null) {
            if (fragment instanceof DeviceDiskInfoFragment && ((DeviceDiskInfoFragment) fragment).onBackPressed()) {

            } else {
                removeFragment(R.id.content);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The parent is the owner, and DeviceDiskInfoFragment returns this same owner through its
        // cast to this class, so the disk page resolves its model from the same store.
        return getParentFragment();
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public void updateAdapter() {
        List<TitleItemBean> beanList = initTitleBean(stringArray);
        myAdapter.setData(beanList);
    }

    /**
     * Entries that match none of the first four give null and are skipped, so a repeated label
     * gives a repeated row and any other label gives none.
     */
    private List<TitleItemBean> initTitleBean(String[] stringArrays) {
        List<TitleItemBean> beanList = new ArrayList<>();
        for (int i = 0; i < stringArrays.length; i++) {
            TitleItemBean bean = creatTitle(stringArrays[i]);
            if (bean != null) {
                beanList.add(bean);
            }
        }
        return beanList;
    }

    /**
     * type is ignored; the title type set in creatTitle picks the page, and an unknown type does
     * nothing.
     */
    @Override
    public void itemClick(TitleItemBean titleItemBean, int type) {
        switch (titleItemBean.getTitleType()) {
            case 548:
                creatDeviceBaseInfoFragment(deviceInfoBean);
                break;
            case 549:
                creatNetInfoFragment(deviceInfoBean);
                break;
            case 550:
                creatChannelInfoFragment(deviceInfoBean);
                break;
            case 551:
                creatDeviceDiskInfoFragment(deviceInfoBean);
                break;
        }
    }

    @Override
    public void swichClick(TitleItemBean titleItemBean, boolean select) {

    }

    /**
     * The label's position decides the type: index 0 gives 548, 1 gives 549, 2 gives 550 and 3
     * gives 551. All four items share the same flags and icon resource.
     */
    private TitleItemBean creatTitle(String name) {
        if (stringArray[0].equals(name)) {
            return new TitleItemBean(548, false, true, 0, 2131558412, name);
        } else if (stringArray[1].equals(name)) {
            return new TitleItemBean(549, false, true, 0, 2131558412, name);
        } else if (stringArray[2].equals(name)) {
            return new TitleItemBean(550, false, true, 0, 2131558412, name);
        } else if (stringArray[3].equals(name)) {
            return new TitleItemBean(551, false, true, 0, 2131558412, name);
        } else {
            return null;
        }
    }

    /**
     * Each creat method reuses one lazily created page and hands it the device and adds it only
     * when it is not attached, so tapping again while the page is open does nothing.
     */
    private void creatDeviceBaseInfoFragment(DeviceInfoBean deviceInfoBean) {
        if (deviceBaseInfoFragment == null) {
            deviceBaseInfoFragment = DeviceBaseInfoFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(deviceBaseInfoFragment))) {
            deviceBaseInfoFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(deviceBaseInfoFragment, R.id.content, "DeviceBaseInfoFragment");
        }
    }

    private void creatNetInfoFragment(DeviceInfoBean deviceInfoBean) {
        if (netInfoFragment == null) {
            netInfoFragment = NetInfoFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(netInfoFragment))) {
            netInfoFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(netInfoFragment, R.id.content, "NetInfoFragment");
        }
    }

    private void creatChannelInfoFragment(DeviceInfoBean deviceInfoBean) {
        if (channelInfoFragment == null) {
            channelInfoFragment = ChannelInfoFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(channelInfoFragment))) {
            channelInfoFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(channelInfoFragment, R.id.content, "ChannelInfoFragment");
        }
    }

    /**
     * The disk page must be added under this fragment because its getViewModelStoreOwner casts its
     * parent to DeviceInfoFragment.
     */
    private void creatDeviceDiskInfoFragment(DeviceInfoBean deviceInfoBean) {
        if (deviceDiskInfoFragment == null) {
            deviceDiskInfoFragment = DeviceDiskInfoFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(deviceDiskInfoFragment))) {
            deviceDiskInfoFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(deviceDiskInfoFragment, R.id.content, "DeviceDiskInfoFragment");
        }
    }
}
