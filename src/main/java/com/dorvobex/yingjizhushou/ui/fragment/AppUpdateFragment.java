/*
 * Runs the update screen, whose view mode is the integer held in the observable type field. init
 * binds the fields and, after 300 ms, asks the view model for a version check. handleMessage
 * receives the result, compares the installed versionCode with the server's, and picks NO_UPDATE
 * or HAS_UPDATE, filling the change-log list when there is an update. The update button checks
 * storage permissions, switches to UPDATEING and hands the download to ApkUpdater with this
 * fragment as listener. Its progress and updataResult callbacks move the bar and set the
 * back-press lock.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapter.VersionLogAdapter;
import app.databinding.RecyclerPageBinding;
import pub.devrel.easypermissions.AppSettingsDialog;
import app.permission.PermissionRequest;
import app.permission.FragmentPermissionHelper;
import app.permission.LegacyPermissionHelper;
import app.permission.PermissionHelper;
import app.update.ApkUpdater;
import app.util.AppUtils;
import app.util2.ToastManager;
import app.viewmodel.AppUpdateViewModel;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.VersionInfoBean;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

public class AppUpdateFragment extends BaseViewModelFragment<AppUpdateViewModel, RecyclerPageBinding> implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack, ApkUpdater.DownloadListener {

    public static final String TAG = "AppUpdateFragment";
    /**
     * View modes written to type; init sets 0, which matches none of them, as the state before the
     * check result arrives.
     */
    public final int NO_UPDATE = 1, HAS_UPDATE = 2, UPDATEING = 3;

    /**
     * Both fields are bound to the layout in init; progress holds the download percentage.
     */
    public ObservableField<Integer> type = new ObservableField<>(0), progress = new ObservableField<>(0);

    public VersionLogAdapter appUpdateAdapter;
    public VersionInfoBean versionInfoBean;
    /**
     * onBackPressed reports this value; only updataResult sets it, and progress clears it once the
     * value reaches 100.
     */
    public boolean isUpdate = false;

    public static AppUpdateFragment getInstance() {
        AppUpdateFragment appUpdateFragment = new AppUpdateFragment();

        return appUpdateFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492946;
    }

    @Override
    public Class<AppUpdateViewModel> getModelClass() {
        return AppUpdateViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message m) {
        // 65569 carries the version check result, with arg1 0 meaning success; 131075 and 131074
        // pass arg1 to HomeActivity's creatLoading2 and cancleLoading2.
        switch (m.what) {
            case 65569:// 检测版本
                if (m.arg1 == 0) {
                    versionInfoBean = (VersionInfoBean) m.obj;
                    if (versionInfoBean != null) {
                        PackageManager packageManager = mActivity.getPackageManager();
                        PackageInfo packInfo = null;
                        // A null check version, a missing package or a null bean all end in
                        // NO_UPDATE.
                        if (versionInfoBean.getCheckVersion() != null)
                            try {
                                packInfo = packageManager.getPackageInfo(StringConstantResource.appName, 0);
                                int localVersion = packInfo.versionCode;
                                if (localVersion < versionInfoBean.getCheckVersion()) {
                                    setType(HAS_UPDATE);
                                    appUpdateAdapter = new VersionLogAdapter();
                                    appUpdateAdapter.setData(versionInfoBean.getLogList());
                                    getViewDataBinding().listView.setAdapter(appUpdateAdapter);
                                } else {
                                    setType(NO_UPDATE);
                                }
                                // Returns here, so the NO_UPDATE fallback below runs only when the
                                // package lookup throws.
                                return false;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        setType(NO_UPDATE);
                    } else {
                        setType(NO_UPDATE);
                    }
                } else {
                    // On failure obj holds the request object, and its error message is shown as a
                    // toast.
                    HttpRequestAPI baseAPI = (HttpRequestAPI) m.obj;
                    ToastManager.getInstance().showToast(baseAPI.getErrorMsg());
                }
                break;
            case 131075:
                ((HomeActivity) mActivity).creatLoading2(m.arg1);
                break;
            case 131074:
                ((HomeActivity) mActivity).cancleLoading2(m.arg1);
                break;
            default:
                break;
        }
        return false;
    }


    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleBar.setContextTitleViewTypeInit(2131558414, mActivity.getResources().getString(2131755102), null);
        isUpdate = false;
        setType(0);
        getViewDataBinding().titleBar.setClick(this);
        getViewDataBinding().setViewModeField(type);
        getViewDataBinding().emptyText.setOnClickListener(this);
        getViewDataBinding().setStatusField(progress);
        // The check waits 300 ms and is skipped if the fragment is no longer added by then. When
        // checkAppUpdate returns true, a message with what 131075 and arg1 65569 is handled
        // directly, which ties creatLoading2 to the version check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    if (baseViewModel.checkAppUpdate()) {
                        Message m = Message.obtain(null, 131075, 65569, 0);
                        handleMessage(m);
                    }
                }
            }
        }, 300);

    }


    @Override
    public void onSingleClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            ((HomeActivity) mActivity).onBackPressed();
        } else if (i == R.id.update_button) {
            // The download starts only if both storage permissions are already held; otherwise the
            // user is asked and must tap again after granting.
            if (checkAppPermission(true, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                setType(UPDATEING);
                ApkUpdater.getInstance().downloadApk(versionInfoBean, this);
            }
        }
    }

    //    检查是否开启权限
    public boolean checkAppPermission(boolean saveType, String... perms) {
        // Returns true only when every permission in perms is held. Otherwise it either builds a
        // request with code 100, using LegacyPermissionHelper below API 23, or opens the app
        // settings dialog when saveType is true; both paths return false.
        if (!AppUtils.hasPermissions(mActivity, perms)) {
            if (AppUtils.shouldRequestAuthority()) {
                PermissionHelper helper;
                if (Build.VERSION.SDK_INT < 23) {
                    helper = new LegacyPermissionHelper<>(this);
                } else {
                    helper = new FragmentPermissionHelper(this);
                }
                // The platform's ok and cancel strings serve as the two button labels of the
                // request.
                String rationalBtnSting = helper.getContext().getString(android.R.string.ok);
                String settingBtnSting = helper.getContext().getString(android.R.string.cancel);
                PermissionRequest request = new PermissionRequest(helper, perms, 100, "", rationalBtnSting, settingBtnSting, -1);
                AppUtils.requestPermissions(request);
            } else {
                if (saveType)
                    new AppSettingsDialog.Builder(this).build().show();
            }
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onFastClick(View v) {

    }


    @Override
    public boolean onBackPressed() {
        return isUpdate;
    }

    @Override
    public void progress(int val) {
        // The bar is updated on the UI thread; a value of 100 or more first clears isUpdate and is
        // then stored as the progress.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (val >= 100) {
                    updataResult(false);
                }
                setProgress(val);
            }
        });
    }

    @Override
    public void updataResult(boolean val) {
        isUpdate = val;
    }

    public void setType(int Type) {
        // notifyChange also fires when set received an equal value, so bound views refresh every
        // time.
        type.set(Type);
        type.notifyChange();
    }

    public void setProgress(int Type) {
        progress.set(Type);
        progress.notifyChange();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in init under the same TAG.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
