/*
 * Runs a login form bound through data binding, validating the account and password locally before
 * calling the view model's login. Results arrive as Message objects in handleMessage: success
 * opens the home screen and, for type 65538, records the account at the front of a comma-separated
 * history kept in the "user_account" preferences. That history fills a popup list shown above the
 * account field when it gains focus, and choosing an entry fills the field. Registration with
 * LiveDataBusController in init is undone in onDestroyView.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StringAdapter;
import app.databinding.LoginFormBinding;
import app.util.AppUtils;
import app.util2.ToastManager;
import app.viewmodel.LoginRequest;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import java.util.Arrays;
import java.util.List;

public class LoginFragment extends BaseViewModelFragment<LoginRequest, LoginFormBinding> implements LiveDataBusController.LiveDataBusCallBack, StringAdapter.StringItemClickListener {

    public static final String TAG = "LoginFragment";

    public LoginFragment() {

    }

    public static LoginFragment getInstance() {
        return new LoginFragment();
    }

    @Override
    public Class<LoginRequest> getModelClass() {
        return LoginRequest.class;
    }

    /**
     * These fields are bound into the layout in init; the setters below call notifyChange so bound
     * views refresh.
     */
    public ObservableField<String> account = new ObservableField<String>("");
    public ObservableField<String> password = new ObservableField<String>("");

    public ObservableField<Boolean> isShowAccount = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> isShowPassword = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> showHidePassword = new ObservableField<Boolean>(true);

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return 2131492978;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        ((HomeActivity) mActivity).changeStatusColor(2131099682);
        getViewDataBinding().setUsername(account);
        getViewDataBinding().setPassword(password);
        getViewDataBinding().setRemember(isShowAccount);
        getViewDataBinding().setLoading(isShowPassword);
        getViewDataBinding().setAgreed(showHidePassword);
        getViewDataBinding().iconView.setOnClickListener(this);
        getViewDataBinding().messageView.setOnClickListener(this);
        // The popup and its adapter must exist before the focus listener below fills and shows
        // them.
        creatPopup();
        getViewDataBinding().accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setIsShowAccount(hasFocus);
                getViewDataBinding().accountInput.setSelection(account.get().length());
            }
        });
        getViewDataBinding().passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setIsShowPassword(hasFocus);
                // Moves the cursor to the end of the current text on every focus change.
                getViewDataBinding().passwordInput.setSelection(password.get().length());
            }
        });

        // On focus gain, shows the stored account history above the field when the popup is hidden
        // and history exists, or dismisses the popup if it is already showing; losing focus leaves
        // the popup as it is.
        getViewDataBinding().accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setIsShowAccount(hasFocus);
                getViewDataBinding().accountInput.setSelection(account.get().length());
                if (hasFocus) {
                    try {
                        if (!mPopupWindow.isShowing()) {
                            String text = AppUtils.getStringPref("user_account", "account");

                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            // Entries come out in the order storeAccount writes them, newest login
                            // first.
                            List<String> list = Arrays.asList(text.split(","));
                            if (list.size() > 0) {
                                textAdapter.data = list;
                                // 刷新列表
                                textAdapter.notifyDataSetChanged();

                                int location[] = new int[2];
                                v.getLocationOnScreen(location);
                                // Centers the popup horizontally over the field and places it 10
                                // pixels above the field's top; e.g. a field at x=100 that is 400
                                // wide, with a 300-wide popup, gives x = 100 + 200 - 150 = 150.
                                mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, (int) (location[0] + v.getWidth() / 2 - mActivity.getResources().getDimension(2131165267) / 2), (int) (location[1] - mActivity.getResources().getDimension(2131165266) - 10));
                            }
                        } else {
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Prefills the account with the first stored entry, which storeAccount keeps as the most
        // recent login.
        String text = AppUtils.getStringPref("user_account", "account");
        if (!TextUtils.isEmpty(text)) {
            String[] strings = text.split(",");
            if (strings != null && strings.length > 0) {
                setAccount(strings[0]);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.loading:
                // An empty tip means validation passed; otherwise the tip is shown and login is
                // not attempted.
                String tip = checkAccountPassword();

                if (TextUtils.isEmpty(tip)) {
                    if (baseViewModel.login(account.get().toString(), password.get().toString())) {
                        // When login returns true, a message with what 131075 and arg1 65538 goes
                        // through handleMessage, which passes 65538 to the activity's
                        // creatLoading2.
                        handleMessage(Message.obtain(null, 131075, 65538, 0));
                    }
                } else {
                    ToastManager.getInstance().showToast(tip);
                }
                break;
            case R.id.icon_view:
                // The flag flips on each click and the input type follows it: false gives plain
                // text, true applies the password variation.
                if (showHidePassword.get()) {
                    setShowHidePassword(false);
                    getViewDataBinding().passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    setShowHidePassword(true);
                    getViewDataBinding().passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Checks run in a fixed order and only the first failure's message is returned. The account
     * must be non-empty, pass isAlphanumeric and be at least 3 characters long. The password must
     * then be non-empty, pass isAlphanumeric and be 6 to 16 characters long. e.g. account "ab"
     * fails on length before the password is looked at.
     */
    private String checkAccountPassword() {
        String tip = "";
        String accounts = account.get().toString();
        String passwords = password.get().toString();
        if (TextUtils.isEmpty(accounts)) {
            tip = MyApplication.instance.getString(2131755043);
        } else {
            if (!AppUtils.isAlphanumeric(accounts)) {
                tip = MyApplication.instance.getString(2131755045);
            } else if (accounts.length() < 3) {
                tip = MyApplication.instance.getString(2131755044);
            } else {
                if (TextUtils.isEmpty(passwords)) {
                    tip = MyApplication.instance.getString(2131755437);
                } else if (!AppUtils.isAlphanumeric(passwords)) {
                    tip = MyApplication.instance.getString(2131755440);
                } else if (passwords.length() < 6 || passwords.length() > 16) {
                    tip = MyApplication.instance.getString(2131755438);
                }
            }
        }
        return tip;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65538:
            case 65540:
                if (msg.arg1 == 1) {// 失败
                    ToastManager.getInstance().showToast(((HttpRequestAPI) msg.obj).getErrorMsg());
                } else {
                    ((HomeActivity) mActivity).creatHomeFragment();
                    if (msg.what == 65538) {
                        // 保存登录账号
                        storeAccount(account.get().toString().trim());
                    }
                }
                break;
            case 131075:
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                break;
            case 131074:
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    public void setAccount(String account) {
        // notifyChange makes bound views refresh even when the new value equals the old one, which
        // set alone does not report.
        this.account.set(account);
        this.account.notifyChange();
    }

    public void setIsShowAccount(boolean isShowAccount) {
        this.isShowAccount.set(isShowAccount);
        this.isShowAccount.notifyChange();
    }

    public void setIsShowPassword(boolean isShowPassword) {
        this.isShowPassword.set(isShowPassword);
        this.isShowPassword.notifyChange();
    }

    public void setShowHidePassword(boolean showHidePassword) {
        this.showHidePassword.set(showHidePassword);
        this.showHidePassword.notifyChange();
    }

    public PopupWindow mPopupWindow;
    public StringAdapter textAdapter;

    /**
     * Built once; later calls return at once, so the focus listener always reuses the same popup
     * and adapter. Its size comes from the same two dimensions used to position it.
     */
    public void creatPopup() {
        if (null != mPopupWindow) {
            return;
        }
        mPopupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mActivity).inflate(2131493015, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setHeight((int) mActivity.getResources().getDimension(2131165266));
        mPopupWindow.setWidth((int) mActivity.getResources().getDimension(2131165267));
        // Lets a touch outside the popup dismiss it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setElevation(100);

        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        // The value 1 selects vertical orientation, so dividers are drawn between stacked rows.
        recycler.addItemDecoration(new DividerItemDecoration(mActivity, 1));

        textAdapter = new StringAdapter();
        textAdapter.listener = this;
        recycler.setAdapter(textAdapter);
    }

    @Override
    public void onItemClick(String account, int index) {
        setAccount(account);

        if (null != mPopupWindow) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }

        hideSoftInput();
    }

    // 保存这次登录的账号
    private void storeAccount(String account) {
        String str = AppUtils.getStringPref("user_account", "account");
        String value = account;
        if (!TextUtils.isEmpty(str)) {
            if (("," + str + ",").contains("," + account + ",")) {
                if (str.equals(account) || str.startsWith(account + ",")) {
                    return;
                } else {
                    str = ("," + str + ",").replace("," + account + ",", ",");
                    value = account + str.substring(0, str.length() - 1);
                }
            } else {
                value = account + "," + str;
            }
        }
        AppUtils.putStringPref("user_account", "account", value);
    }

    private void getTUid() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handleMessage(Message.obtain(null, 131075, 65540, 0));
            }
        }, 3000);
    }

}
