/*
 * Collects a new device nickname and checks it before passing it to the parent DeviceSetFragment.
 * Three ObservableFields are bound to the layout: the entered text, a visibility flag toggled by
 * the icon, and a required flag. init resets them and registers the click listeners. The confirm
 * click runs checkNickName and, when it returns an empty string, calls the parent's editNickName;
 * otherwise it toasts the error.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.InputFieldBinding;
import app.util2.ToastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceEditNickNameFragment extends BaseFragment<InputFieldBinding> {
    public static final String TAG = "DeviceEditNickNameFragment";
    public DeviceInfoBean deviceInfoBean;
    /**
     * Bound as the input text; cleared in init and again after view state is restored.
     */
    public ObservableField edit = new ObservableField("");
    public ObservableField select = new ObservableField(true);
    public ObservableField sync = new ObservableField(true);

    @Override
    public int getLayoutId() {
        return 2131492953;
    }

    @Override
    public void init() {
        setSelect(true);
        setSync(false);
        setEdit("");
        getViewDataBinding().setInputText(edit);
        getViewDataBinding().setVisibleFlag(select);
        getViewDataBinding().setRequiredFlag(sync);
        getViewDataBinding().contentLayout.setOnClickListener(this);
        getViewDataBinding().rootLayout.setOnClickListener(this);
        getViewDataBinding().iconView.setOnClickListener(this);
        getViewDataBinding().titleView.setOnClickListener(this);
        getViewDataBinding().hintView.setOnClickListener(this);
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
            case R.id.second_text:
            case R.id.root_view:
                mActivity.onBackPressed();
                break;
            case R.id.first_text:
                String error = checkNickName();
                if (TextUtils.isEmpty(error)) {
                    ((DeviceSetFragment) getParentFragment()).editNickName(edit.get().toString());
                } else {
                    ToastManager.getInstance().showToast(error);
                }
                break;
            case R.id.icon_view:
                // Flips the boolean that is bound as the visibility flag.
                select.set(!(Boolean) select.get());
                break;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clearing after restoration means a recreated view starts empty instead of showing the
        // old input.
        setEdit("");
    }

    public void setDeviceInfo(DeviceInfoBean bean) {
        deviceInfoBean = bean;
    }

    /**
     * Returns an error message, or an empty string when the name is valid. Empty text gives the
     * first message. Otherwise the text may hold only CJK ideographs U+4E00 to U+9FA5, ASCII
     * letters and digits, and must be 3 to 10 characters long. For example, "ab" passes the
     * pattern but fails the length check, and "ab_c" fails the pattern; both give the second
     * message.
     */
    private String checkNickName() {
        String text = edit.get().toString();
        int errorId = -1;
        boolean match = false;
        if (TextUtils.isEmpty(text)) {
            errorId = 2131755150;
            return MyApplication.instance.getString(errorId);
        } else if (!TextUtils.isEmpty(text)) {
            Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]{1,10}");
            Matcher matcher = pattern.matcher(text);
            match = matcher.matches();
        }
        if (!match || text.length() < 3 || text.length() > 10) {
            errorId = 2131755151;
            return MyApplication.instance.getString(errorId);
        }
        return "";
    }

    /**
     * notifyChange follows set because ObservableField.set does not notify when the new value
     * equals the old one, so the binding still refreshes.
     */
    public void setEdit(String text) {
        edit.set(text);
        edit.notifyChange();
    }

    public void setSelect(boolean bool) {
        select.set(bool);
        select.notifyChange();
    }

    public void setSync(boolean bool) {
        sync.set(bool);
        sync.notifyChange();
    }
}
