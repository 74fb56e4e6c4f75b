/*
 * Edits either the user's nickname or password, depending on type. Callers set type through
 * setType before init, because the title is chosen only once there. The save button in the title
 * bar validates the matching inputs locally. It then asks the UserEditPresenter, which is shared
 * with the parent fragment, to send the request, and shows loading only if the request was
 * started. Results arrive in handleMessage under TAG, which is registered in init and removed in
 * onDestroyView, and they become toasts, a parent refresh, logout or navigation.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.NumberInputBinding;
import app.viewmodel.UserEditPresenter;
import app.util2.ToastManager;

public class EditUserInfoFragment extends BaseViewModelFragment<UserEditPresenter, NumberInputBinding> implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "EditUserInfoFragment";


    public static final int TYPE_EDIT_NICKNAME = 0;
    public static final int TYPE_EDIT_PASSWORD = 1;

    /**
     * Raw ObservableField holding an Integer mode, so every read casts to int; it is also bound to
     * the layout through setNumberField.
     */
    public ObservableField type = new ObservableField(0);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_user_info_layout;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().setNumberField(type);
        // The title is picked from type at this moment only; a later setType updates the bound
        // field but not this title text.
        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, (int) type.get() == TYPE_EDIT_NICKNAME ? mActivity.getResources().getString(R.string.text_editUserInfo_title1)
                : mActivity.getResources().getString(R.string.text_editUserInfo_title2), true, mActivity.getResources().getString(R.string.text_save));
        getViewDataBinding().titleView.setClick(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.title_save_Right:
                if ((int) type.get() == TYPE_EDIT_NICKNAME) {
                    editNickName();
                } else {
                    editPassword();
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public Class<UserEditPresenter> getModelClass() {
        return UserEditPresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the ViewModel to the parent fragment, so the presenter is shared with the parent
        // that handleMessage casts to UserEditFragment.
        return getParentFragment();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // arg1 0 means success; any other value means obj holds an HttpRequestAPI whose error
            // message is shown.
            case 65542: // 修改昵称结果
                if (msg.arg1 == 0) {
                    ((UserEditFragment) getParentFragment()).updataTitleBean();
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.text_editUserInfo_tip6));
                    mActivity.onBackPressed();
                } else {
                    HttpRequestAPI result = (HttpRequestAPI) msg.obj;
                    ToastManager.getInstance().showToast(result.getErrorMsg());
                }
                break;
            case 65541: // 修改密码结果
                if (msg.arg1 == 0) {
                    ((HomeActivity) mActivity).loginOut();
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.text_editUserInfo_tip1));
                } else {
                    HttpRequestAPI result = (HttpRequestAPI) msg.obj;
                    ToastManager.getInstance().showToast(result.getErrorMsg());
                }
                break;
            // arg1 is the result code that the loading indicator belongs to; editNickName and
            // editPassword pass their own result codes here.
            case 131075: // 显示加载
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                break;
            case 131074: // 关闭加载
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
        }
        // Always returns false, whichever message arrives.
        return false;
    }

    /**
     * 设置操作类型
     *
     * @param type 0 修改昵称，1 修改密码
     */
    public void setType(int type) {
        // notifyChange forces bound views to refresh even when set saw an equal value and stayed
        // silent.
        this.type.set(type);
        this.type.notifyChange();
    }


    private void editNickName() {
        String str = getViewDataBinding().secondInput.getText().toString();
        String msg = "";
        msg = checkNickName(str);
        if (TextUtils.isEmpty(msg)) {
            // handleMessage is called directly to show loading, and only when the presenter
            // reports that the request went out.
            if (baseViewModel.updateAliasName(str))
                handleMessage(Message.obtain(null, 131075, 65542, 0));
        } else {
            ToastManager.getInstance().showToast(msg);
        }


    }


    /**
     * 修改密码
     */
    private void editPassword() {
        String msg = "";
        String str1 = getViewDataBinding().firstInput.getText().toString();
        // firstInput and thirdInput are the new password and its confirmation; secondInput is the
        // nickname field.
        String str2 = getViewDataBinding().thirdInput.getText().toString();
        msg = checkAccountPassword(str1, str2);
        if (TextUtils.isEmpty(msg)) {
            if (baseViewModel.changePassword(str1))
                handleMessage(Message.obtain(null, 131075, 65541, 0));
        } else {
            ToastManager.getInstance().showToast(msg);
        }
    }

    /**
     * 昵称检测
     *
     * @param name 昵称
     * @return 错误提示，正确时为空字符串
     */
    private String checkNickName(String name) {
        String str = "";
        if (TextUtils.isEmpty(name)) {
            str = MyApplication.instance.getString(R.string.error_name_empty);
        } else if (!name.matches("^[a-z0-9A-Z\u4e00-\u9fa5]+$")) {
            str = MyApplication.instance.getString(R.string.error_name_format);
        } else if (name.length() < 3 || name.length() > 16) {
            str = MyApplication.instance.getString(R.string.error_name_length);
        }
        return str;
    }


    /**
     * 账号密码位数和数据验证
     *
     * @param str1 密码
     * @param str2 确认密码
     * @return 错误提示，正确时为空字符串
     */
    private String checkAccountPassword(String str1, String str2) {

        String msg = "";
        if (TextUtils.isEmpty(str1)) {
            msg = MyApplication.instance.getString(R.string.error_password_empty);
        } else if (!str1.equals(str2)) {
            msg = MyApplication.instance.getString(R.string.error_password_this_same);
        } else if (!str1.matches("^[a-z0-9A-Z]+$") || !str1.substring(0, 1).matches("^[a-zA-Z]+$")) {
            msg = MyApplication.instance.getString(R.string.error_password_format);
        } else if (str1.length() < 6 || str1.length() > 16) {
            msg = MyApplication.instance.getString(R.string.error_password_length);
        }
        return msg;
    }
}
