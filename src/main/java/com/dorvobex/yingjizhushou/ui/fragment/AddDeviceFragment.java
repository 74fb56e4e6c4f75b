/*
 * Adds a device either from a typed serial or from a scanned QR code, and reacts to the results.
 * init registers on the LiveData bus under TAG and binds the serial field; onDestroyView
 * unregisters and releases the presenter. Typed serials pass checkSubmit before
 * AddDevicePresenter.addDevice, while scans are classified by DeviceQrUtil2 and routed to a
 * product-key/device-name add or a license query shown in a StepFragment. Results arrive as
 * Messages in handleMessage, which toggles loading on HomeActivity, reports errors, updates steps
 * and, on success, opens follow-up screens and removes this fragment.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import app.text.TextHelper;
import app.databinding.InputTitleBinding;
import app.session.UserSession;
import app.util2.ToastManager;
import app.viewmodel.AddDevicePresenter;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.util.DeviceQrUtil2;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.dorvobex.yingjizhushou.view.stepprogress.bean.StepBean;
import com.dorvobex.yingjizhushou.zxing.activity.CaptureActivity;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class AddDeviceFragment extends BaseViewModelFragment<AddDevicePresenter, InputTitleBinding> implements
        TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "AddDeviceFragment";

    /**
     * Text of the serial input, handed to the layout through setLabel. addDevice reads and trims
     * it on each use.
     */
    public ObservableField serial = new ObservableField("");

    /**
     * Child fragments placed in rootLayout; onBackPressed decides which one receives the back
     * press.
     */
    public NoFindSerialFragment mNoFindSerialFragment;
    public StepFragment stepFragment;

    @Override
    public Class<AddDevicePresenter> getModelClass() {
        return AddDevicePresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning this scopes the presenter to this fragment instead of the host activity.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adddevice_layout;
    }

    public static AddDeviceFragment getInstance() {
        return new AddDeviceFragment();
    }

    @Override
    public void init() {
        // Paired with removeRegister in onDestroyView, which runs before the presenter is released
        // and before the superclass tears the view down.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().titleBar.setContextTitleViewTypeInit(R.drawable.bt_01_fanhui,
                mActivity.getResources().getString(R.string.title_add_equipment),
                new int[]{R.drawable.qrcode});
        getViewDataBinding().titleBar.setClick(this);

        // Clears any serial left over from an earlier view of this fragment instance.
        setSerial("");

        getViewDataBinding().hintView.setOnClickListener(this);
        getViewDataBinding().counterView.setOnClickListener(this);
        getViewDataBinding().setLabel(serial);
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        baseViewModel.release();
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                HomeActivity homeActivity = (HomeActivity) mActivity;
                homeActivity.onBackPressed();
                break;

            case R.id.add:
                addDevice();
                break;
            case R.id.first_image:
                // Only the maintenance specialist role can open the scanner; other roles get no
                // response to the tap. The scan result is expected back as message 11002, whose
                // obj is an Intent carrying the QRScanResult extra.
                if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE) {
                    Intent intent = new Intent(mActivity, CaptureActivity.class);
                    intent.putExtra("requestCode", 11002);
                    mActivity.startActivityForResult(intent, 11002);
                }
                break;
            case R.id.label_text_2:
                showNoFindFragment();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * An empty serial after trimming shows account_cannot_is_null. Otherwise checkSubmit must
     * return an empty string before the presenter is asked. When the presenter returns true, a
     * local message with what 131075, arg1 65545 and arg2 0 goes straight to handleMessage. That
     * message takes the show-loading branch and calls creatLoading2(65545), because arg2 is not
     * 131099.
     */
    private void addDevice() {
        if (!TextUtils.isEmpty(serial.get().toString().trim())) {
            String error = checkSubmit(serial.get().toString().trim());
            if (TextUtils.isEmpty(error)) {
                if (baseViewModel.addDevice(serial.get().toString().trim())) {
                    Message msg2 = Message.obtain(null, 131075, 65545, 0);
                    handleMessage(msg2);
                }
            } else {
                ToastManager.getInstance().showToast(error);
            }
        } else {
            TextHelper.passResourceString(mActivity, R.string.account_cannot_is_null, ToastManager.getInstance());
        }
    }

    /**
     * Same flow for a scanned product key and device name, with 65571 as the loading id.
     */
    private void addDevice(String pk, String dn) {
        if (baseViewModel.addDeviceForPkDn(pk, dn)) {
            Message msg2 = Message.obtain(null, 131075, 65571, 0);
            handleMessage(msg2);
        }
    }

    /**
     * Returns an error text, or an empty string when the account is valid. Example: "abc" (length
     * 3) gives the too-short message and "abcd" passes. The AppUtils character check runs first,
     * so a string failing both checks gets only that message.
     */
    private String checkSubmit(String account) {
        if (AppUtils.containsNonBmpChars(account)) {
            return mActivity.getResources().getString(R.string.input_account_contain_must_not_has_illegal);
        } else if (account.length() < 4) {
            return mActivity.getResources().getString(R.string.account_max_length_is_3);
        } else {
            return "";
        }
    }

    public void setSerial(String serial) {
        this.serial.set(serial);
    }

    /**
     * Expresses where counterView ends as a fraction y of the screen height and passes it to
     * NoFindSerialFragment. Example: a bottom of 600 px on a 2000 px screen gives y = 0.3.
     */
    private void showNoFindFragment() {
        int distance = getViewDataBinding().counterView.getBottom();

        int screenHeight = 0;
        FragmentActivity activity = mActivity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // On devices whose manufacturer string matches, the height source depends on whether both
        // the hardware back and home keys exist. Without both keys, getMetrics is used, and in
        // portrait on API 23–27 the status bar height is also subtracted.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

            boolean haveNavigationBar = !(hasBackKey && hasHomeKey);

            if (haveNavigationBar) {
                windowManager.getDefaultDisplay().getMetrics(dm);
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 27) {
                        screenHeight = dm.heightPixels;
                        try {
                            // subtract the status bar height
                            @SuppressLint("PrivateApi") Class sysClass = Class.forName("com.android.internal.R$dimen");
                            Object obj = sysClass.newInstance();
                            Field field = sysClass.getField("status_bar_height");
                            int id = Integer.parseInt(field.get(obj).toString());
                            screenHeight = screenHeight - activity.getResources().getDimensionPixelSize(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        screenHeight = dm.heightPixels;
                    }
                } else {
                    screenHeight = dm.heightPixels;
                }
            } else {
                // With both hardware keys present, the real display size is used.
                windowManager.getDefaultDisplay().getRealMetrics(dm);
                screenHeight = dm.heightPixels;
            }
        } else {
            // On other devices a global setting chooses the source: 0, or the setting being
            // absent, uses getMetrics, and any other value uses getRealMetrics.
            if (Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) == 0) {
                windowManager.getDefaultDisplay().getMetrics(dm);
            } else {
                windowManager.getDefaultDisplay().getRealMetrics(dm);
            }

            screenHeight = dm.heightPixels;
        }

        int mh = screenHeight;
        float y = (float) distance / (float) mh;

        String serialStr = mActivity.getResources().getString(R.string.use_input_serial);
        String guide = mActivity.getResources().getString(R.string.use_input_serial_txt);

        mNoFindSerialFragment = NoFindSerialFragment.getInstance();
        if (!AppUtils.isFragmentAdded(mNoFindSerialFragment)) {
            mNoFindSerialFragment.setInit(serialStr, guide, y);
            addFragment(mNoFindSerialFragment, R.id.rootLayout, "NoFindSerialFragment", R.anim.show_push_right_in, R.anim.out);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back goes first to whatever child sits in rootLayout. A StepFragment decides for itself;
        // any other child, such as NoFindSerialFragment, is removed without animation and the
        // press is consumed. With no child, false lets the activity handle it.
        Fragment fragment = getFragment(R.id.rootLayout);
        if (fragment != null) {
            if (fragment instanceof StepFragment) {
                StepFragment bfg = (StepFragment) fragment;
                return bfg.onBackPressed();
            } else {
                removeNoAnimFragment(R.id.rootLayout);
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every handled case returns false. Only the failed add results, and 65585 with arg1 1,
        // break out to the shared error toast at the end, which requires msg.obj to be an
        // HttpRequestAPI.
        switch (msg.what) {
            // result of the QR scan
            case 11002:
                parseQR(((Intent) msg.obj).getExtras().getString("QRScanResult"));
                return false;
            // results of the add device requests
            case 65545:
            case 65571:
            case 65586:
                // arg1 0 means success; any other value breaks to the error toast.
                if (msg.arg1 == 0) {
                    TextHelper.passResourceString(mActivity, R.string.add_success, ToastManager.getInstance());
                    HttpRequestAPI obj2 = (HttpRequestAPI) msg.obj;
                    DeviceInfoBean deviceInfoBean = null;
                    // The response body is used only if it is a DeviceInfoBean. Otherwise the list
                    // fragment is told to refresh through 131078 and this screen closes with a
                    // back press.
                    if (obj2.getT() instanceof DeviceInfoBean) {
                        deviceInfoBean = (DeviceInfoBean) obj2.getT();
                    }
                    if (deviceInfoBean != null) {
                        // With a device bean, the list fragment receives the bean, and the site
                        // and forensic screens are opened in that order for the added-device case.
                        // This fragment is then removed by its tag.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment", Message.obtain(null, 131084, deviceInfoBean));
                        HomeActivity homeActivity = (HomeActivity) mActivity;
                        homeActivity.creatDeviceSiteFragment(deviceInfoBean, DeviceSiteFragment.DeviceSiteType.TYPE_FROM_ADD);
                        homeActivity.creatForensicDealFragment(deviceInfoBean, ForensicDealFragment.ForensicDealType.TYPE_FROM_ADD);
                        homeActivity.removeFragment(TAG);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment", Message.obtain(null, 131078));
                        mActivity.onBackPressed();
                    }
                    return false;
                }
                break;
            case 65585:
                // Only arg1 1 reaches the error toast; other values are ignored.
                if (msg.arg1 != 1) {
                    return false;
                }
                break;
            // hide loading
            case 131074:
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                return false;
            // show loading
            case 131075:
                // arg2 131099 selects the creatLoading2 overload with true; otherwise only the
                // loading id from arg1 is passed.
                if (msg.arg2 == 131099) {
                    ((HomeActivity) mActivity).creatLoading2(msg.arg1, true);
                } else {
                    ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                }
                return false;
            // progress of the license steps
            case 131097:
                // Step updates are dropped unless the StepFragment is currently added. arg1 values
                // 1 to 3 update the request, parse and end steps with the StepEnum carried in
                // msg.obj.
                if (AppUtils.isFragmentAdded(stepFragment)) {
                    switch (msg.arg1) {
                        case 1:
                            stepFragment.changeStepStatus(mActivity.getResources().getString(R.string.cloud_request), (StepBean.StepEnum) msg.obj);
                            return false;
                        case 2:
                            stepFragment.changeStepStatus(mActivity.getResources().getString(R.string.cloud_parse), (StepBean.StepEnum) msg.obj);
                            return false;
                        case 3:
                            stepFragment.changeStepStatus(mActivity.getResources().getString(R.string.cloud_end), (StepBean.StepEnum) msg.obj);
                            // Only a completed end step, or arg1 4, falls through to remove the
                            // StepFragment; every other arg1 value returns at once.
                            if ((StepBean.StepEnum) msg.obj != StepBean.StepEnum.STEP_COMPLETED) {
                                return false;
                            }
                            break;
                        case 4:

                            break;
                        default:
                            return false;
                    }
                    removeNoAnimFragment("StepFragment");
                }
                return false;
            default:
                return false;
        }
        // Reached from failed add results and from 65585 with arg1 1; shows the error text carried
        // in the response.
        HttpRequestAPI obj = (HttpRequestAPI) msg.obj;
        ToastManager.getInstance().showToast(obj.getErrorMsg());
        return false;
    }

    private void parseQR(String result) {
        Map<String, String> idMap;
        // Unauthorized codes and unrecognized types only show a message. The other two types are
        // parsed into a map that the handlers read by key.
        DeviceQrUtil2.QRType qrType = DeviceQrUtil2.classifyQr(result);
        if (qrType == DeviceQrUtil2.QRType.ADD_DEVICE_UNAUTHORIZED) {
            TextHelper.passResourceString(mActivity, R.string.device_distributor_unauthorized_tip, ToastManager.getInstance());
        } else if (qrType == DeviceQrUtil2.QRType.ADD_DEVICE_PK_DN_SN) {
            idMap = DeviceQrUtil2.parseQrParams(result, qrType);
            addDeviceForQrPkDn(idMap);
        } else if (qrType == DeviceQrUtil2.QRType.ADD_DEVICE_SN) {
            idMap = DeviceQrUtil2.parseQrParams(result, qrType);
            queryLicenseInfo(idMap);
        } else {
            TextHelper.passResourceString(mActivity, R.string.device_qr_error, ToastManager.getInstance());
        }
    }

    /**
     * Needs a non-empty sn1. The step screen is added before the presenter's license query starts,
     * because handleMessage drops 131097 progress messages while no StepFragment is added.
     */
    private void queryLicenseInfo(Map<String, String> map) {
        String sn = map.get("sn1");
        if (!TextUtils.isEmpty(sn)) {
            initCreatStepDialogFragment();
            baseViewModel.queryLicenseInfo(sn);
        } else {
            TextHelper.passResourceString(mActivity, R.string.qr_success_but_cannot_get_device_information, ToastManager.getInstance());
        }
    }

    /**
     * Both dn1 and pk1 must be non-empty before addDevice(pk, dn) runs.
     */
    private void addDeviceForQrPkDn(Map<String, String> map) {
        String deviceName = map.get("dn1");
        String pk = map.get("pk1");
        if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(pk)) {
            addDevice(pk, deviceName);
        } else {
            TextHelper.passResourceString(mActivity, R.string.qr_success_but_cannot_get_device_information, ToastManager.getInstance());
        }
    }

    /**
     * Puts sn1 into the bound serial field and runs the typed-serial flow, so checkSubmit applies
     * to scanned serials as well.
     */
    private void addDeviceForQRSerial(Map<String, String> map) {
        String sn = map.get("sn1");
        if (!TextUtils.isEmpty(sn)) {
            setSerial(sn);
            addDevice();
        } else {
            TextHelper.passResourceString(mActivity, R.string.qr_success_but_cannot_get_device_information, ToastManager.getInstance());
        }
    }

    /**
     * Reuses one StepFragment across scans and builds a fresh step map on each call, but applies
     * the map only when the fragment is not already added. Returns true only when the fragment was
     * added by this call.
     */
    private boolean initCreatStepDialogFragment() {
        if (stepFragment == null) {
            stepFragment = new StepFragment();
        }

        LinkedHashMap<String, StepBean> map = StepFragment.initStep();

        if (!AppUtils.isFragmentAdded(stepFragment)) {
            stepFragment.setMap(map);
            addNoAnimFragment(stepFragment, R.id.rootLayout, "StepFragment");
            return true;
        } else {
            return false;
        }
    }

}
