/*
 * Hosts the app's screens as fragments in two containers: ll_frag_fragment for pages and
 * ll_dialog_fragment for overlays such as loading, dialog and picker views. init chooses the login
 * or home page from the launch extras and the session, then asks the view model for system notices
 * and version info. handleMessage is the LiveDataBus callback registered under TAG; it opens
 * announcement, update or device-site screens and clears loading. Most creat* methods keep one
 * cached instance per screen in a public field and add it only when it is not already added, so
 * those fields are state shared with cleanAllFragment, AllFragmentNULL and onBackPressed.
 * onBackPressed checks the overlay container first and then the page container, and per fragment
 * type it closes the fragment, lets the fragment handle the press, or arms a two-press exit.
 */
package com.dorvobex.yingjizhushou.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import app.databinding.FrameBinding;
import pub.devrel.easypermissions.AppSettingsDialog;
import app.session.UserSession;
import app.util2.ToastManager;
import app.viewmodel.AppInfoRequest;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.model.MediaFileFilterBean;
import com.dorvobex.yingjizhushou.model.MediaFileListBean;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;
import com.dorvobex.yingjizhushou.model.VersionInfoBean;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragmentActivity;
import com.dorvobex.yingjizhushou.ui.fragment.AboutFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AddDeviceFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmDealFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmDetailsFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmFeedBackFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmListFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AnnouncementFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AppUpdataDialogFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AppUpdateFragment;
import com.dorvobex.yingjizhushou.ui.fragment.CleanCacheFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceSetFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceSiteFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DialogFragment;
import com.dorvobex.yingjizhushou.ui.fragment.FeedbackFragment;
import com.dorvobex.yingjizhushou.ui.fragment.ForensicDealFragment;
import com.dorvobex.yingjizhushou.ui.fragment.ForensicFeedBackFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.ImageZoomFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LoadingFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LoadingFragment2;
import com.dorvobex.yingjizhushou.ui.fragment.LocatSetFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LoginFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFileFilterFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFileListDetailedFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFileShowFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaPlayFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaVideoFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MessageCenterFragment;
import com.dorvobex.yingjizhushou.ui.fragment.SelectListItemFragment2;
import com.dorvobex.yingjizhushou.ui.fragment.UserEditFragment;

import java.util.List;

public class HomeActivity extends BaseViewModelFragmentActivity<AppInfoRequest, FrameBinding> implements LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "HomeActivity";
    /**
     * Cached screen instances that the creat* methods reuse. A null field makes the next creat*
     * call fetch an instance through getInstance. cleanAllFragment, AllFragmentNULL and
     * onBackPressed null these fields out.
     */
    public AddDeviceFragment mAddDeviceFragment;
    public DeviceSetFragment mDeviceSetFragment;
    public FeedbackFragment mFeedbackFragment;
    public AboutFragment mAboutFragment;
    public CleanCacheFragment mCleanCacheFragment;
    public AppUpdateFragment mAppUpdateFragment;
    public LoadingFragment2 mLoadingFragment2;


    public HomeFragment mHomeFragment;
    public UserEditFragment mUserEditFragment;
    public MessageCenterFragment mMessageCenterFragment;
    public LocatSetFragment mLocatSetFragment;

    public LoadingFragment mLoadingFragment;

    public DeviceSiteFragment mDeviceSiteFragment;
    public AlarmFeedBackFragment alarmFeedBackFragment;
    public AlarmDealFragment alarmDealFragment;

    public ForensicFeedBackFragment forensicFeedBackFragment;
    public ForensicDealFragment forensicDealFragment;


    public AlarmListFragment alarmListFragment;

    public AlarmDetailsFragment alarmDetailsFragment;

    public MediaPlayFragment mediaPlayFragment;

    public MediaFileListDetailedFragment mediaFileListDetailedFragment;

    public MediaFileShowFragment mMediaFileShowFragment;


    public MediaFileFilterFragment mMediaFileFilterFragment; //回放过滤选项

    public MediaVideoFragment mediaVideoFragment;


    /**
     * Set by the first back press on the login or home page. A second press while it is still true
     * ends the process, and the handler clears it again 2000 ms after it is set.
     */
    public boolean isExitFlag = false;
    /**
     * A main-looper handler that only resets isExitFlag. Any message it receives clears the flag,
     * so the delayed empty message sent from onBackPressed closes the two-press window.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            isExitFlag = false;
        }
    };

    /**
     * Returns true only when AppUtils.hasPermissions reports that all requested permissions are
     * held. Otherwise it returns false after one of two actions. If
     * AppUtils.shouldRequestAuthority allows it, the permissions are requested with request code
     * 100. If it does not allow it, the EasyPermissions app settings dialog opens, but only when
     * `was` is true; with `was` false nothing is shown.
     */
    public boolean checkAppPermission(boolean was, String... requestStr) {
        if (!AppUtils.hasPermissions(this, requestStr)) {
            boolean request = AppUtils.shouldRequestAuthority();
            if (request) {
                AppUtils.requestPermissionsWithDialog(this, "", 100, requestStr);
            } else {
                if (was) {
                    new AppSettingsDialog.Builder(this).build().show();
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_layout;
    }


    @Override
    public Class<AppInfoRequest> getModelClass() {
        // Hands the base class the view model type named in the generic parameter. baseViewModel,
        // used by the query methods, comes from that base class.
        return AppInfoRequest.class;
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Logs out by clearing the session user and blanking the stored tid and uid prefs in
     * "user_login". It then shows the login page and nulls only the five references that
     * AllFragmentNULL covers. Other cached screens, such as device or media pages, keep their
     * references.
     */
    public void loginOut() {
        UserSession.getInstance().setUser(null);
        AppUtils.putStringPref("user_login", "tid", "");
        AppUtils.putStringPref("user_login", "uid", "");
        creatLoginFragment();
        AllFragmentNULL();
    }

    @Override
    public void onBackPressed() {
        // The overlay container is checked before the page container. An open loading view, dialog
        // or picker therefore takes the back press, and the page underneath stays as it is.
        Fragment dialogFragment = getFragment(R.id.ll_dialog_fragment);
        Fragment frageFragment = getFragment(R.id.ll_frag_fragment);

        if (dialogFragment != null && dialogFragment instanceof LoadingFragment) {
            LoadingFragment loading = (LoadingFragment) dialogFragment;
            // The overlay gets first refusal through its own onBackPressed; a true result means
            // the press is consumed.
            if (loading.onBackPressed()) {
                return;
            }
            // Both loading types are removed by the shared "LoadingFragment" tag, which is the tag
            // both creatLoading2 overloads use when showing LoadingFragment2.
            cancleLoading2();
            return;
        } else if (dialogFragment != null && dialogFragment instanceof LoadingFragment2) {
            LoadingFragment2 loadingFragment2 = (LoadingFragment2) dialogFragment;
            if (loadingFragment2.onBackPressed()) {
                return;
            }
            cancleLoading2();
            return;
        } else if (dialogFragment != null && dialogFragment instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) dialogFragment;
            // If the dialog handles the press itself, nothing more happens. Otherwise it is
            // removed by DialogFragment.TAG, the tag used for both the update dialog and the
            // announcement.
            if (dialog.onBackPressed()) {
            } else {
                cancleDialog();
            }
            return;
        } else if (dialogFragment != null && dialogFragment instanceof SelectListItemFragment2) {
            // The picker is removed by container id and is not given a chance to handle the press
            // itself.
            removeNoAnimFragment(R.id.ll_dialog_fragment);
            return;
        }


        if (frageFragment != null && frageFragment instanceof LoginFragment) {
            // Two-press exit, traced: a press at 0 ms sets the flag and schedules the reset for
            // 2000 ms. A press at 1500 ms calls System.exit(0). A press at 2500 ms finds the flag
            // cleared, so it starts the window again and shows the toast again.
            if (isExitFlag) {
                System.exit(0);
            } else {
                isExitFlag = true;
                handler.sendEmptyMessageDelayed(0, 2000);
                ToastManager.getInstance().showToast(getResources().getString(R.string.double_click_to_exit));
            }
            return;
        } else if (frageFragment != null && frageFragment instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) frageFragment;
            // The home page can consume the press first, for example to close something of its
            // own. Only if it returns false does the same two-press exit apply.
            if (fragment.onBackPressed()) {
                return;
            } else {
                if (isExitFlag) {
                    System.exit(0);
                } else {
                    isExitFlag = true;
                    handler.sendEmptyMessageDelayed(0, 2000);
                    ToastManager.getInstance().showToast(getResources().getString(R.string.double_click_to_exit));
                }
                return;
            }
        } else if (frageFragment != null && frageFragment instanceof ImageZoomFragment) {
            // The zoom view is removed by its tag, matching the tag creatImageZoomFragment adds it
            // with.
            removeNoAnimFragment("ImageZoomFragment");
            return;
        } else if (frageFragment != null && frageFragment instanceof MediaFileListDetailedFragment) {
            BaseFragment fragment = (BaseFragment) frageFragment;
            if (fragment.onBackPressed()) {
                return;
            }
            // Before the detailed list is removed, message 131094 goes to the bus listener named
            // "MediaFragment". The filter branch below sends the same message, and both removals
            // use the same enter and exit animations they were added with.
            LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131094));
            removeFragment("MediaFileListDetailedFragment", R.anim.enter, R.anim.exit);
            return;
        } else if (frageFragment != null && frageFragment instanceof MediaFileFilterFragment) {
            LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131094));
            removeFragment("MediaFileFilterFragment", R.anim.enter, R.anim.exit);
            return;
        } else if (frageFragment == null || frageFragment instanceof LoginFragment || frageFragment instanceof HomeFragment) {
            super.onBackPressed();
            return;
        } else {
            // Every other page is cast to BaseFragment, so any fragment placed in the page
            // container must extend it or this cast throws.
            BaseFragment fragment = (BaseFragment) frageFragment;
            if (fragment.onBackPressed()) {
                return;
            }
            removeFragment(R.id.ll_frag_fragment);
            // The video and play pages have their cached field nulled so the next creat call
            // fetches a new instance. Other pages keep their cached instance, which the creat*
            // methods reuse once it is no longer added.
            if (frageFragment instanceof MediaVideoFragment) {
                mediaVideoFragment = null;
            } else if (frageFragment instanceof MediaPlayFragment) {
                mediaPlayFragment = null;
            }

            return;
        }
    }

    @Override
    public void init() {
        // Drops every cached screen reference before the first page is chosen, so no instance from
        // an earlier activity is reused.
        cleanAllFragment();
        ToastManager.getInstance().registerContext(this);
        // Registers this activity as the bus callback under TAG; onDestroy removes the same
        // registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, this);
        // 12289 selects the login page here. Any other value opens the home page.
        int tag = 12289;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, and 0 is not 12289. So a bundle without
            // this key opens the home page, provided a user is logged in.
            tag = bundle.getInt("home.activiyt.show.fragment.tag");
        }
        // Without a session user the login page is forced, whatever the extras asked for.
        if (UserSession.getInstance().getUser() == null) {
            tag = 12289;
        }

        if (tag == 12289) {
            creatLoginFragment();
        } else {
            creatHomeFragment();
        }
        //最后执行更新检查
        queryServerNotify();
        queryAppVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment;
        switch (requestCode) {
            // Forwarded straight to AddDeviceFragment, but only on RESULT_OK and only when that
            // fragment is the current page. Otherwise the result is dropped.
            case 11002:
                if (resultCode == RESULT_OK) {
                    fragment = getFragment(R.id.ll_frag_fragment);
                    if (fragment instanceof AddDeviceFragment) {
                        AddDeviceFragment qr = (AddDeviceFragment) fragment;
                        qr.handleMessage(Message.obtain(null, requestCode, data));
                    }
                }
                break;
            // Sent over the bus to "PictureModeSelectionFragment", with what set to the request
            // code and obj set to the result intent. This happens only on RESULT_OK and only when
            // the current page is user edit, alarm deal or forensic deal.
            case 541:
                if (resultCode != RESULT_OK) {
                    return;
                }
                fragment = getFragment(R.id.ll_frag_fragment);
                if (fragment instanceof UserEditFragment || fragment instanceof AlarmDealFragment || fragment instanceof ForensicDealFragment) {
                    LiveDataBusController.getInstance().sendBusMessage("PictureModeSelectionFragment", Message.obtain(null, requestCode, data));
                }
                break;
            case 12:
                // Unlike the other codes, this one is forwarded without checking resultCode, so
                // the listener also receives cancelled results and a possibly null intent.
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment", Message.obtain(null, requestCode, data));
                break;
        }
    }

    private void queryAppVersion() {
        // Only starts the request; nothing here waits for a result.
        baseViewModel.requestVersionInfo();
    }

    private void queryServerNotify() {
        baseViewModel.requestSystemNotify();

    }

    /**
     * A null version does nothing. Any exception thrown while building or showing the dialog is
     * swallowed, so the update prompt can fail silently without affecting the activity.
     */
    private void creatAppUpdataDialogFragment(VersionInfoBean versionInfo) {
        try {
            if (versionInfo != null) {
                AppUpdataDialogFragment dialogFragment = new AppUpdataDialogFragment();
                dialogFragment.setUpDataVersion(versionInfo);
                // The third and fifth arguments are opposites derived from getForce(). With force
                // 1 they are false and true; with any other value they are true and false.
                dialogFragment.setInit(getResources().getString(R.string.app_update_is_have_news_title),
                        new int[]{getResources().getDimensionPixelOffset(R.dimen.dp_280), getResources().getDimensionPixelOffset(2131165354)},
                        !(versionInfo.getForce() == 1),
                        true, versionInfo.getForce() == 1 ? true : false);
                //有升级内容
                replaceNoAnimFragment(dialogFragment, R.id.ll_dialog_fragment, DialogFragment.TAG);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null notice is ignored and setup exceptions are swallowed. The announcement is added to
     * the overlay container under DialogFragment.TAG, while the update dialog uses the replace
     * call under the same tag.
     */
    private void creatAnnouncementFragment(SystemNotifyBean st) {
        if (st != null) {
            try {
                AnnouncementFragment announcementFragment = new AnnouncementFragment();
                announcementFragment.setSystemNotifyBean(st);
                announcementFragment.setInit(st.getTitle(),
                        new int[]{getResources().getDimensionPixelOffset(R.dimen.dp_280), getResources().getDimensionPixelOffset(R.dimen.dp_300)},
                        false,
                        true, false);
                addNoAnimFragment(announcementFragment, R.id.ll_dialog_fragment, DialogFragment.TAG);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Nulls every cached fragment field except mLoadingFragment. It only drops references and does
     * not remove any fragment from the fragment manager.
     */
    public void cleanAllFragment() {
        mHomeFragment = null;
        mUserEditFragment = null;
        mMessageCenterFragment = null;
        mLocatSetFragment = null;
        mCleanCacheFragment = null;
        mFeedbackFragment = null;
        mAboutFragment = null;
        mAppUpdateFragment = null;
        mAddDeviceFragment = null;
        mDeviceSetFragment = null;
        mDeviceSiteFragment = null;
        alarmFeedBackFragment = null;
        alarmDealFragment = null;
        forensicFeedBackFragment = null;
        forensicDealFragment = null;
        alarmListFragment = null;
        mLoadingFragment2 = null;
        alarmDetailsFragment = null;
        mediaPlayFragment = null;
        mediaFileListDetailedFragment = null;
        mMediaFileShowFragment = null;
        mMediaFileFilterFragment = null;
        mediaVideoFragment = null;

    }

    /**
     * Clears only the home, user-edit, message-center, location-set and clean-cache references,
     * which loginOut relies on.
     */
    private void AllFragmentNULL() {
        mHomeFragment = null;
        mUserEditFragment = null;
        mMessageCenterFragment = null;
        mLocatSetFragment = null;
        mCleanCacheFragment = null;
    }


    /**
     * Pattern shared by most creat* methods: reuse the cached instance or fetch one, then add it
     * to the page container only when it is not already added. Repeated calls therefore do not
     * stack copies.
     */
    public void creatCleanCacheFragment() {
        if (mCleanCacheFragment == null) {
            mCleanCacheFragment = CleanCacheFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mCleanCacheFragment)) {
            addFragment(mCleanCacheFragment, R.id.ll_frag_fragment, "CleanCacheFragment");
        }

    }

    public void creatMessageCenterFragment() {
        if (mMessageCenterFragment == null) {
            mMessageCenterFragment = MessageCenterFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mMessageCenterFragment)) {
            addFragment(mMessageCenterFragment, R.id.ll_frag_fragment, "MessageCenterFragment");
        }

    }

    public void creatLocatSetFragment() {
        if (mLocatSetFragment == null) {
            mLocatSetFragment = LocatSetFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mLocatSetFragment)) {
            addFragment(mLocatSetFragment, R.id.ll_frag_fragment, LocatSetFragment.TAG);
        }

    }

    public void creatEditFragment() {
        if (mUserEditFragment == null) {
            mUserEditFragment = UserEditFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mUserEditFragment)) {
            addFragment(mUserEditFragment, R.id.ll_frag_fragment, "UserEditFragment");
        }

    }

    public void creatFeedbackFragment() {
        if (mFeedbackFragment == null) {
            mFeedbackFragment = FeedbackFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mFeedbackFragment)) {
            addFragment(mFeedbackFragment, R.id.ll_frag_fragment, "FeedbackFragment");
        }
    }

    public void creatHomeFragment() {
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.getInstance();
        }
        // Uses replaceFragment rather than addFragment for the page container, the same call
        // creatLoginFragment uses.
        if (!AppUtils.isFragmentAdded(mHomeFragment)) {
            replaceFragment(mHomeFragment, R.id.ll_frag_fragment, "HomeFragment");
        }
    }

    public void creatDeviceSet(DeviceInfoBean defaultDevice) {
        if (mDeviceSetFragment == null) {
            mDeviceSetFragment = DeviceSetFragment.getInstance();
        }

        // The device info is set only when the fragment is about to be added. If it is already
        // added, the new argument is ignored and the screen keeps its old data. The other
        // argument-taking creat* methods behave the same way.
        if (!AppUtils.isFragmentAdded(mDeviceSetFragment)) {
            mDeviceSetFragment.setDeviceInfo(defaultDevice);
            addFragment(mDeviceSetFragment, R.id.ll_frag_fragment, "DeviceSetFragment");
        }
    }

    public void addDeviceFragment() {
        if (mAddDeviceFragment == null) {
            mAddDeviceFragment = AddDeviceFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mAddDeviceFragment)) {
            addFragment(mAddDeviceFragment, R.id.ll_frag_fragment, "AddDeviceFragment");
        }

    }

    public void creatDeviceSiteFragment(DeviceInfoBean deviceInfoBean) {
        // Defaults to TYPE_FROM_SET. handleMessage passes TYPE_FROM_ADD when a bus message of what
        // 131105 carries a DeviceInfoBean.
        creatDeviceSiteFragment(deviceInfoBean, DeviceSiteFragment.DeviceSiteType.TYPE_FROM_SET);
    }

    public void creatDeviceSiteFragment(DeviceInfoBean deviceInfoBean, DeviceSiteFragment.DeviceSiteType type) {
        if (mDeviceSiteFragment == null) {
            mDeviceSiteFragment = DeviceSiteFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mDeviceSiteFragment)) {
            mDeviceSiteFragment.setDeviceInfo(deviceInfoBean);
            mDeviceSiteFragment.setType(type);
            addFragment(mDeviceSiteFragment, R.id.ll_frag_fragment, "DeviceSiteFragment");
        }
    }
    public void creatAlarmDetailsFragment(AlarmBean alarmBean) {
        if (alarmDetailsFragment == null) {
            alarmDetailsFragment = AlarmDetailsFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmDetailsFragment)) {
            alarmDetailsFragment.setAlarmBean(alarmBean);
            addFragment(alarmDetailsFragment, R.id.ll_frag_fragment, "AlarmDetailsFragment");
        }
    }


    public void creatForensicFeedBackFragment(ForensicFeedBackBean deviceBean) {
        if (forensicFeedBackFragment == null) {
            forensicFeedBackFragment = ForensicFeedBackFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(forensicFeedBackFragment)) {
            forensicFeedBackFragment.setForensicFeedBackBean(deviceBean);
            addFragment(forensicFeedBackFragment, R.id.ll_frag_fragment, "ForensicFeedBackFragment");
        }
    }


    public void creatForensicDealFragment(DeviceInfoBean deviceBean) {
        // Defaults to TYPE_FROM_SET when no type is given.
        creatForensicDealFragment(deviceBean, ForensicDealFragment.ForensicDealType.TYPE_FROM_SET);
    }

    public void creatForensicDealFragment(DeviceInfoBean deviceBean, ForensicDealFragment.ForensicDealType type) {
        if (forensicDealFragment == null) {
            forensicDealFragment = ForensicDealFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(forensicDealFragment)) {
            forensicDealFragment.setDeviceBean(deviceBean);
            forensicDealFragment.setType(type);
            addFragment(forensicDealFragment, R.id.ll_frag_fragment, "ForensicDealFragment");
        }
    }


    public void createAlarmFeedBack(AlarmBean deviceBean) {
        if (alarmFeedBackFragment == null) {
            alarmFeedBackFragment = AlarmFeedBackFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmFeedBackFragment)) {
            alarmFeedBackFragment.setAlarmBean(deviceBean);
            addFragment(alarmFeedBackFragment, R.id.ll_frag_fragment, "AlarmFeedBackFragment");
        }
    }

    public void createAlarmDealFragment(AlarmBean deviceBean) {
        if (alarmDealFragment == null) {
            alarmDealFragment = AlarmDealFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmDealFragment)) {
            alarmDealFragment.setDeviceBean(deviceBean);
            addFragment(alarmDealFragment, R.id.ll_frag_fragment, "AlarmDealFragment");
        }
    }

    public void createAlarmListFragment(DeviceInfoBean deviceBean) {
        if (alarmListFragment == null) {
            alarmListFragment = AlarmListFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmListFragment)) {
            alarmListFragment.setDeviceBean(deviceBean);
            // Added under the tag "AlarmListMaintainFragment", not the class name, so a lookup by
            // "AlarmListFragment" will not find it.
            addFragment(alarmListFragment, R.id.ll_frag_fragment, "AlarmListMaintainFragment");
        }
    }

    public void creatAboutFragment() {
        if (mAboutFragment == null) {
            mAboutFragment = AboutFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mAboutFragment)) {
            addFragment(mAboutFragment, R.id.ll_frag_fragment, "AboutFragment");
        }
    }

    public void creatAppUpdateFragment() {
        if (mAppUpdateFragment == null) {
            mAppUpdateFragment = AppUpdateFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mAppUpdateFragment)) {
            addFragment(mAppUpdateFragment, R.id.ll_frag_fragment, "AppUpdateFragment");
        }
    }


    /**
     * No cached field and no added check, so each call replaces the page container with whatever
     * LoginFragment.getInstance returns.
     */
    public void creatLoginFragment() {
        replaceFragment(LoginFragment.getInstance(), R.id.ll_frag_fragment, "LoginFragment");
    }

    public void creatLoading2(int type) {
        // Both loading overlays use the tag "LoadingFragment". When one is already shown, only the
        // type is updated on the cached mLoadingFragment2, and no second overlay is added.
        if (getFragment("LoadingFragment") == null) {
            mLoadingFragment2 = LoadingFragment2.getInstance();
            mLoadingFragment2.setDataInit(type);
            replaceNoAnimFragment(mLoadingFragment2, R.id.ll_dialog_fragment, "LoadingFragment");
        } else {
            mLoadingFragment2.setDataInit(type);
            return;
        }
    }

    public void creatLoading2(int type, boolean isCanleAble) {
        if (getFragment("LoadingFragment") == null) {
            mLoadingFragment2 = LoadingFragment2.getInstance();
            mLoadingFragment2.setDataInit(type, isCanleAble);
            replaceNoAnimFragment(mLoadingFragment2, R.id.ll_dialog_fragment, "LoadingFragment");
        } else {
            // When an overlay already exists, only the type is updated. The isCanleAble argument
            // is not applied in this branch.
            mLoadingFragment2.setDataInit(type);
            return;
        }
    }

    /**
     * Removes whichever overlay is under DialogFragment.TAG, either the update dialog or the
     * announcement.
     */
    public void cancleDialog() {
        removeNoAnimFragment(DialogFragment.TAG);
    }

    public void cancleLoading2() {
        removeNoAnimFragment("LoadingFragment");
    }

    public void cancleLoading2(int type) {
        // A reply can come before the overlay's add has run; run it now, or the overlay would stay
        // and take the next back press meant for the page.
        getSupportFragmentManager().executePendingTransactions();
        // Removes the overlay only when its type matches. A loader shown for type 3 stays open
        // when a reply for type 5 arrives, so one request cannot close the loader another request
        // opened.
        if (AppUtils.isFragmentAdded(mLoadingFragment2) && mLoadingFragment2.getType() == type) {
            removeNoAnimFragment("LoadingFragment");
            // done now, so a reply handled next (which may go back) no longer finds the overlay
            getSupportFragmentManager().executePendingTransactions();
        }
    }


    public void creatMediaPlayFragment(DeviceInfoBean info) {
        creatMediaPlayFragment(info, MediaPlayFragment.FORMTYPE.FORM_OTHER);
    }

    public void creatMediaPlayFragment(DeviceInfoBean info, MediaPlayFragment.FORMTYPE formtype) {
        if (mediaPlayFragment == null) {
            mediaPlayFragment = MediaPlayFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mediaPlayFragment)) {
            mediaPlayFragment.setDeviceInfoBean(info);
            mediaPlayFragment.setForm(formtype);
            addFragment(mediaPlayFragment, R.id.ll_frag_fragment, "MediaPlayFragment");
        }

    }

    /**
     * Always fetches a new instance, with no added check, and adds it with enter and exit
     * animations. onBackPressed removes it with the same animations.
     */
    public void creatMediaFileListDetailedFragment(MediaFileListBean bean, int pos, int fragPath) {
        mediaFileListDetailedFragment = MediaFileListDetailedFragment.getInstance();
        mediaFileListDetailedFragment.setData(bean, pos, fragPath);
        addFragment(mediaFileListDetailedFragment, R.id.ll_frag_fragment, "MediaFileListDetailedFragment", R.anim.enter, R.anim.exit);
    }

    public void creatMediaFileShowFragment(MediaFileBean bean) {
        if (mMediaFileShowFragment == null) {
            mMediaFileShowFragment = MediaFileShowFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mMediaFileShowFragment)) {
            mMediaFileShowFragment.setDataPath(bean);
            addFragment(mMediaFileShowFragment, R.id.ll_frag_fragment, "MediaFileShowFragment");
        }
    }

    public void creatMediaFileFilterFragment(List<String> filterData, MediaFileFilterBean select, int isFrom) {
        if (mMediaFileFilterFragment == null) {
            mMediaFileFilterFragment = MediaFileFilterFragment.getInstance();
        }
        // The filter data, the selected filter and the source type are set only on first add.
        // While the screen is on display, new arguments are ignored.
        if (!AppUtils.isFragmentAdded(mMediaFileFilterFragment)) {
            mMediaFileFilterFragment.setData(filterData);
            mMediaFileFilterFragment.setMediaFileFilterBean(select);
            mMediaFileFilterFragment.setType(isFrom);
            addFragment(mMediaFileFilterFragment, R.id.ll_frag_fragment, "MediaFileFilterFragment", R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Does nothing if the filter screen was never created. Otherwise it calls the cached instance,
     * whether or not that instance is currently added.
     */
    public void clearFileFilter() {
        if (mMediaFileFilterFragment != null) {
            mMediaFileFilterFragment.clearFileFilter();
        }
    }


    /**
     * A new picker is built on each call and added to the overlay container under
     * "SelectListItemFragment". A back press removes it by container id.
     */
    public void creatSelectListItemFragment2(int type, String title, List<?> list, SelectListItemFragment2.ClickCallBack callBack) {
        SelectListItemFragment2 selectListItemFragment2 = new SelectListItemFragment2<>();
        selectListItemFragment2.initData(type, title, list, callBack);
        addNoAnimFragment(selectListItemFragment2, R.id.ll_dialog_fragment, "SelectListItemFragment");
    }

    public void creatMediaVideoFragment(DeviceInfoBean bean) {
        // Keeps the screen on by default.
        creatMediaVideoFragment(bean, true);
    }


    public void creatMediaVideoFragment(DeviceInfoBean bean, Boolean ligth) {
        if (mediaVideoFragment == null) {
            mediaVideoFragment = MediaVideoFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mediaVideoFragment)) {
            mediaVideoFragment.setDeviceInfoBean(bean);
            mediaVideoFragment.setKeepLigth(ligth);
            addFragment(mediaVideoFragment, R.id.ll_frag_fragment, "MediaVideoFragment");
        }
    }

    /**
     * This overload also sets the video type and alarm time, and it always forces keep-light to
     * true.
     */
    public void creatMediaVideoFragment(DeviceInfoBean bean, MediaVideoFragment.MediaVideoType type, int alarmTime) {
        if (mediaVideoFragment == null) {
            mediaVideoFragment = MediaVideoFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(mediaVideoFragment)) {
            mediaVideoFragment.setDeviceInfoBean(bean);
            mediaVideoFragment.setType(type);
            mediaVideoFragment.setKeepLigth(true);
            mediaVideoFragment.setAlarmTime(alarmTime);
            addFragment(mediaVideoFragment, R.id.ll_frag_fragment, "MediaVideoFragment");
        }
    }


    public void keepScreenLight() {
        // Sets the window flag that stops the screen from dimming; stopScreenLight clears the same
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void stopScreenLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void screenCrientation(boolean b) {
        // true requests landscape and false requests portrait.
        setRequestedOrientation(b ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void creatImageZoomFragment(List<String> filepaths, int curPos) {
        ImageZoomFragment imageZoomFragment = ImageZoomFragment.getInstance();
        imageZoomFragment.setPaths(filepaths, curPos);
        // Added to the page container, not the overlay container, without animation. onBackPressed
        // removes it by this tag.
        addNoAnimFragment(imageZoomFragment, R.id.ll_frag_fragment, "ImageZoomFragment");
    }

    public int getMediaPlayFragmentNowScreenSpil() {
        // Returns the play page's current value only when that page is the current page and the
        // cached instance is added. In every other case it returns 4.
        Fragment fragment = getFragment(R.id.ll_frag_fragment);
        if (fragment instanceof MediaPlayFragment) {
            if (AppUtils.isFragmentAdded(mediaPlayFragment)) {
                return mediaPlayFragment.getNowScreenSpil();
            }
        }
        return 4;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65569:
                // Only arg1 == 0 is acted on. The version bean is compared with the versionCode of
                // the installed package named StringConstantResource.appName. Example: an
                // installed versionCode of 12 against a check version of 13 opens the update
                // dialog, while 13 against 13 does nothing.
                if (msg.arg1 == 0) {
                    Object mes = msg.obj;
                    VersionInfoBean versionInfoBean = (VersionInfoBean) mes;
                    if (versionInfoBean != null && versionInfoBean.getCheckVersion() != null) {
                        try {
                            PackageInfo packageInfo = HomeActivity.this.getPackageManager().getPackageInfo(StringConstantResource.appName, 0);
                            int localVersion = packageInfo.versionCode;
                            if (localVersion < versionInfoBean.getCheckVersion()) {
                                creatAppUpdataDialogFragment(versionInfoBean);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 65570:
                // With arg1 == 0 the announcement is shown; a null obj is ignored inside
                // creatAnnouncementFragment.
                if (msg.arg1 == 0) {
                    Object mes = msg.obj;
                    SystemNotifyBean st = (SystemNotifyBean) mes;
                    creatAnnouncementFragment(st);
                }
                break;
            case 131105:
                if (msg.obj instanceof DeviceInfoBean) {
                    creatDeviceSiteFragment((DeviceInfoBean) msg.obj, DeviceSiteFragment.DeviceSiteType.TYPE_FROM_ADD);
                }
                break;
            // These two codes close any loading overlay, whatever its type, unlike
            // cancleLoading2(int), which checks the type.
            case 131074:
            case 131082:
                cancleLoading2();
                break;
        }
        // Returns false for every message, including the ones handled above.
        return false;
    }

    /**
     * Toggles FLAG_FULLSCREEN in the window attributes. Writing the attributes back with
     * setAttributes applies the change.
     */
    public void changeStatusBar(boolean hide) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (hide) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

    public Fragment getCurFragmentById() {
        // Returns the fragment currently in the page container, or null when the container is
        // empty.
        return getSupportFragmentManager().findFragmentById(R.id.ll_frag_fragment);
    }

    @Override
    public void onDestroy() {
        // Unregisters the bus callback before the base class tears down, so no bus message reaches
        // this activity after it is destroyed.
        LiveDataBusController.getInstance().removeRegister(TAG, this, this);
        super.onDestroy();
    }
}
