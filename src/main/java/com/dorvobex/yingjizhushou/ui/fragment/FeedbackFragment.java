/*
 * A feedback form where the user picks a contact type from feedback_type_array, enters a contact
 * and a message, and submits them through FeedbackRequest. init binds four ObservableFields to the
 * layout. Tapping phone_label opens a selection list whose choice comes back through editChange,
 * which stores the type and sets a matching hint. Submit validates the fields, maps the type to a
 * request string and shows loading if the request starts. The result reaches handleMessage through
 * the bus registration made in init and removed in onDestroyView.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.ProfileFormBinding;
import app.viewmodel.FeedbackRequest;
import app.util2.ToastManager;

import java.util.Arrays;
import java.util.List;

/**
 * 投诉
 */
public class FeedbackFragment extends BaseViewModelFragment<FeedbackRequest, ProfileFormBinding> implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack, SelectListItemFragment2.ClickCallBack {

    public static final String TAG = "FeedbackFragment";

    /**
     * Bound in init under other binding names: info as email, contact as name, type as code, hint
     * as phone.
     */
    public ObservableField info = new ObservableField("");
    public ObservableField contact = new ObservableField("");
    public ObservableField type = new ObservableField("");
    public ObservableField hint = new ObservableField("");

    /**
     * editChange and submit compare against entries 0 to 2 by position, so the array needs at
     * least three items in that order.
     */
    public String[] stringArray;

    @Override
    public void editChange(Object o, int position) {
        String resultStr = (String) o;

        setType(resultStr);
        // Entry 0 gets the phone hint, entry 1 the QQ hint and entry 2 the third hint; a value
        // matching none keeps the previous hint.
        if (resultStr.equals(stringArray[0])) {
            setHint(mActivity.getResources().getString(R.string.edit_profile_phone));
        } else if (resultStr.equals(stringArray[1])) {
            setHint(mActivity.getResources().getString(R.string.edit_feedback_qq));
        } else if (resultStr.equals(stringArray[2])) {
            setHint(mActivity.getResources().getString(R.string.edit_feedback_put));
        }
    }

    /**
     * Raw list over stringArray, handed to the selection dialog as its items.
     */
    public List list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed_back_layout;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleBar.setContextTitleViewTypeInit(mActivity.getResources().getString(R.string.title_feedback));
        getViewDataBinding().titleBar.setClick(this);
        getViewDataBinding().phoneLabel.setOnClickListener(this);
        getViewDataBinding().submitButton.setOnClickListener(this);
        getViewDataBinding().setEmail(info);
        getViewDataBinding().setName(contact);
        getViewDataBinding().setCode(type);
        getViewDataBinding().setPhone(hint);
        stringArray = mActivity.getResources().getStringArray(R.array.feedback_type_array);
        list = Arrays.asList(stringArray);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.phone_label:
                ((HomeActivity) mActivity).creatSelectListItemFragment2(0, mActivity.getResources().getString(R.string.select_feedback_type),
                        list, this);
                break;
            case R.id.submit_button:
                String msg = checkSubmit();
                if (TextUtils.isEmpty(msg)) {
                    submit();
                } else {
                    ToastManager.getInstance().showToast(msg);
                }

                break;

            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // On success it toasts and leaves; on failure obj is an HttpRequestAPI and its error
            // message is shown.
            case 65539: // 提交反馈结果
                if (msg.arg1 == 0) {
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.feedback_success));
                    mActivity.onBackPressed();
                } else {
                    HttpRequestAPI result2 = (HttpRequestAPI) msg.obj;
                    ToastManager.getInstance().showToast(result2.getErrorMsg());
                }
                break;
            case 131074: // 关闭加载
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
        }
        return false;
    }

    public static FeedbackFragment getInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clearing after restore throws away any restored text, so a recreated view always starts
        // with an empty form and type check.
        setInfo("");
        setContact("");
        setType("");
        setHint("");
    }

    @Override
    public Class<FeedbackRequest> getModelClass() {
        return FeedbackRequest.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the ViewModel to this fragment itself, so each instance gets its own
        // FeedbackRequest.
        return this;
    }

    public void setInfo(String info) {
        this.info.set(info);
        // notifyChange makes bound views refresh even when the new value equals the old one.
        this.info.notifyChange();
    }

    public void setContact(String info) {
        this.contact.set(info);
        this.contact.notifyChange();
    }

    public void setType(String info) {
        this.type.set(info);
        this.type.notifyChange();
    }

    public void setHint(String info) {
        this.hint.set(info);
        this.hint.notifyChange();
    }

    /**
     * 检验格式是否正确
     *
     * @return 错误提示，正确时为空字符串
     */
    private String checkSubmit() {
        // Checks run in order and stop at the first failure: type, contact, message, then a
        // message length over 200. A 200-character message passes and 201 characters fails.
        String str = "";
        if (TextUtils.isEmpty(type.get().toString())) {
            str = mActivity.getResources().getString(R.string.feedback_error1);

        } else if (TextUtils.isEmpty(contact.get().toString())) {
            str = mActivity.getResources().getString(R.string.feedback_error2);

        } else if (TextUtils.isEmpty(info.get().toString())) {
            str = mActivity.getResources().getString(R.string.feedback_error3);

        } else if (info.get().toString().length() > 200) {
            str = mActivity.getResources().getString(R.string.feedback_error4);

        }
        return str;
    }


    private void submit() {
        String typeStr = null;
        // Entry 1 maps to "QQ" and entry 2 to "email"; entry 0 and any other value map to "phone".
        if (stringArray[1].equals(type.get().toString())) {
            typeStr = "QQ";
        } else if (stringArray[2].equals(type.get().toString())) {
            typeStr = "email";
        } else {
            typeStr = "phone";
        }
        if (baseViewModel.submitFeedback(typeStr, contact.get().toString(), info.get().toString())) {
            ((HomeActivity) mActivity).creatLoading2(65539);
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
