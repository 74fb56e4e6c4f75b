/*
 * Shows the feedback recorded for one alarm. setAlarmBean must be called before the fragment is
 * added, because init immediately requests feedback by the alarm's id. The reply arrives in
 * handleMessage as code 65559 and is bound to the layout. The four image views open a zoom viewer
 * at their position in the feedback's list once that list has loaded.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.AlarmFeedBackBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.AlarmFeedbackBinding;
import app.util2.ToastManager;
import app.viewmodel.AlarmFeedbackPresenter;

public class AlarmFeedBackFragment extends BaseViewModelFragment<AlarmFeedbackPresenter, AlarmFeedbackBinding> implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "AlarmFeedBackFragment";
    public AlarmBean alarmBean;
    /**
     * Null until the feedback request succeeds and again after onDestroyView; image taps do
     * nothing while it is null or its list is empty.
     */
    public AlarmFeedBackBean feedBackBean;

    private void creatImageZoomFragment(int index) {
        if (feedBackBean != null && feedBackBean.getList() != null && feedBackBean.getList().size() > 0) {
            ((HomeActivity) mActivity).creatImageZoomFragment(feedBackBean.getList(), index);
        }
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleBar.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755061));
        getViewDataBinding().titleBar.setClick(this);
        // The request goes out before the image listeners are set; taps that come before the reply
        // are ignored by creatImageZoomFragment.
        baseViewModel.requestFeedBack(alarmBean.getId());
        getViewDataBinding().image0.setOnClickListener(this);
        getViewDataBinding().image1.setOnClickListener(this);
        getViewDataBinding().image2.setOnClickListener(this);
        getViewDataBinding().image3.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View view) {

        // -1 marks taps on views that are not images, such as back, so no zoom viewer opens.
        int index = -1;
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.image0:
                index = 0;
                break;
            case R.id.image1:
                index = 1;
                break;
            case R.id.image2:
                index = 2;
                break;
            case R.id.image3:
                index = 3;
                break;


            default:
                break;

        }
        if (index != -1) {
            creatImageZoomFragment(index);
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131492943;
    }

    @Override
    public Class<AlarmFeedbackPresenter> getModelClass() {
        return AlarmFeedbackPresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The presenter is scoped to this fragment alone, unlike the AlarmViewModel shared by the
        // alarm screens.
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // feedback request result, arg1 == 0 on success
            case 65559:
                HttpRequestAPI<AlarmFeedBackBean> request = (HttpRequestAPI<AlarmFeedBackBean>) msg.obj;
                if (msg.arg1 == 0) {
                    feedBackBean = request.getT();
                    getViewDataBinding().setAlarmFeedback(feedBackBean);
                } else {
                    // Result code 3903 shows a fixed resource string instead of the server's error
                    // message.
                    if (request.getResultCode() != 3903) {
                        ToastManager.getInstance().showToast(request.getErrorMsg());
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755423));
                    }
                }
                break;

        }
        return false;
    }


    public void setAlarmBean(AlarmBean alarmBean) {
        this.alarmBean = alarmBean;
    }

    public static AlarmFeedBackFragment getInstance() {
        return new AlarmFeedBackFragment();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Dropping the bean makes image taps no-ops until a new request succeeds.
        feedBackBean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }


}
