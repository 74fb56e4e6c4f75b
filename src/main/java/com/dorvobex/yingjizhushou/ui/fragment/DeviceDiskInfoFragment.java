/*
 * Shows a device's disks and lets the user format one. init registers on the LiveDataBus, wires
 * the title bar, adapter and swipe refresh, and 300 ms later starts a refresh that calls
 * queryHdInfo with the device's IoT id; the reply comes back through handleMessage as code 65605
 * and fills the adapter. Tapping a disk stores it in formatDiskInfo and opens a confirm dialog.
 * Confirming calls formatDisk and, when that returns true, posts a bus message to
 * DeviceSetFragment, while a 65606 reply with result code 0 opens the format progress screen.
 * setDeviceInfoBean must run before the delayed refresh, because onRefresh and selectTrue read
 * bean without a null check.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DiskInfoBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.DiskAdapter;
import app.databinding.RefreshListBinding;
import app.viewmodel.DeviceSettingsRequest;
import app.util2.ToastManager;

import java.util.ArrayList;

public class DeviceDiskInfoFragment extends BaseViewModelFragment<DeviceSettingsRequest, RefreshListBinding>
        implements TitleView.TitleClick, DiskAdapter.DiskClickListener, LiveDataBusController.LiveDataBusCallBack, SwipeRefreshLayout.OnRefreshListener,
        DialogFragment2.SelectCallback {
    public static final String TAG = "DeviceDiskInfoFragment";
    /**
     * Device whose disks are listed, set by the parent through setDeviceInfoBean; its IoT id goes
     * into both the query and the format request.
     */
    public DeviceInfoBean bean;
    public DiskAdapter diskInfoAdapter;
    /**
     * Disk picked in the list, kept from the item click until the dialog's confirm callback
     * selectTrue reads its number.
     */
    public DiskInfoBean formatDiskInfo;
    /**
     * Created once and reused, so a repeated successful format reply re-adds the same screen
     * instead of building a new one.
     */
    public FormatDiskProgressFragment formatDiskProgressFragment;

    public static DeviceDiskInfoFragment getInstance() {
        return new DeviceDiskInfoFragment();
    }

    /**
     * Always returns false. Code 65605: on arg1 0 each disk's capacity and free space are turned
     * into display strings before the adapter's list is replaced; any other arg1 toasts the error.
     * Code 65606: arg1 1 toasts the request error; otherwise a nonzero result code is toasted
     * after a "*", e.g. result 3 gives "...*3", and result 0 opens the progress screen.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65605:
                // The spinner is stopped before the success check, so it also ends when the query
                // fails.
                getViewDataBinding().refreshLayout.setRefreshing(false);
                HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
                if (msg.arg1 != 0) {
                    ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
                } else {
                    ArrayList<DiskInfoBean> diskInfoBeans = (ArrayList<DiskInfoBean>) httpRequestAPI.getT();
                    // The strings are filled in place before the list reaches the adapter, so the
                    // rows bind beans that are already converted.
                    for (DiskInfoBean dataBean : diskInfoBeans) {
                        dataBean.capacityToStr();
                        dataBean.freeSpaceToStr();
                    }
                    diskInfoAdapter.data = diskInfoBeans;
                    diskInfoAdapter.notifyDataSetChanged();
                }
                break;
            case 65606:
                HttpRequestAPI request = (HttpRequestAPI) msg.obj;
                if (msg.arg1 == 1) {
                    ToastManager.getInstance().showToast(request.getErrorMsg());
                } else {
                    TransControlResult data = (TransControlResult) request.getT();
                    if (data.getResultCode() != 0) {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755216) + "*" + data.getResultCode());
                    } else {
                        creatFormatDiskProgressFragment(bean);
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void init() {
        // Registered under TAG here and removed in onDestroyView, so the registration lasts only
        // as long as the view.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleBar.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755164));
        getViewDataBinding().titleBar.setClick(this);
        diskInfoAdapter = new DiskAdapter();
        diskInfoAdapter.listener = this;
        getViewDataBinding().refreshLayout.setOnRefreshListener(this);
        getViewDataBinding().refreshLayout.setColorSchemeResources(2131099682,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        getViewDataBinding().listView.setAdapter(diskInfoAdapter);
        // The first load is posted 300 ms later on the main thread, and the spinner is switched on
        // by hand because setRefreshing does not call onRefresh.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewDataBinding().refreshLayout.setRefreshing(true);
                onRefresh();
            }
        }, 300);
    }

    @Override
    public int getLayoutId() {
        return 2131492952;
    }

    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }

    /**
     * Removes whatever sits in the content container: the dialog and the progress screen go
     * without animation, anything else with it. Returns true only when something was there, which
     * tells DeviceInfoFragment that the press was consumed.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.content);
        if (fragment != null) {
            if (fragment instanceof DialogFragment2 || fragment instanceof FormatDiskProgressFragment) {
                removeNoAnimFragment(R.id.content);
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
    public void onItemclick(DiskInfoBean diskInfoBean) {
        formatDiskInfo = diskInfoBean;
        creatDialog();
    }

    /**
     * Also triggered by the swipe gesture; the result arrives later as message 65605.
     */
    @Override
    public void onRefresh() {
        baseViewModel.queryHdInfo(bean.getIotId());
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Confirm callback of the dialog, with type ignored. The disk number comes from
     * formatDiskInfo, so onItemclick must have run first.
     */
    @Override
    public void selectTrue(int type) {
        if (baseViewModel.formatDisk(bean.getIotId(), formatDiskInfo.getNo().intValue())) {
            LiveDataBusController.getInstance().sendBusMessage("DeviceSetFragment", Message.obtain(null,
                    131075, 65606, 0));
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Uses the same owner that the DeviceInfoFragment parent returns; the cast fails if this
        // fragment has any other parent.
        return ((DeviceInfoFragment) getParentFragment()).getViewModelStoreOwner();
    }

    public void setDeviceInfoBean(DeviceInfoBean bean) {
        this.bean = bean;
    }

    /**
     * The dialog gets an empty title, the confirm text and two pixel sizes, and is added without
     * animation with this fragment as the callback.
     */
    private void creatDialog() {
        DialogFragment2 fragment2 = DialogFragment2.getInstance();
        String content = mActivity.getResources().getString(2131755162);
        SpannableString spannableString = new SpannableString(content);
        fragment2.setInit("", spannableString, new int[]{mActivity.getResources().getDimensionPixelOffset(2131165355), mActivity.getResources().getDimensionPixelOffset(2131165338)}, true, false, false, this);
        addNoAnimFragment(fragment2, R.id.content, DialogFragment2.TAG);
    }

    /**
     * Lazily creates the progress screen, and hands it the device and adds it only when it is not
     * already attached.
     */
    private void creatFormatDiskProgressFragment(DeviceInfoBean bean) {
        if (formatDiskProgressFragment == null) {
            formatDiskProgressFragment = FormatDiskProgressFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(formatDiskProgressFragment)) {
            formatDiskProgressFragment.setDeviceInfoBean(bean);
            addNoAnimFragment(formatDiskProgressFragment, R.id.content, "FormatDiskProgressFragment");
        }
    }
}
