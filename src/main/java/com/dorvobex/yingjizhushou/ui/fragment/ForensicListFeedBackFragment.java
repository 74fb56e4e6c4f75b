/*
 * Shows a paged, pull-to-refresh list of forensic feedback entries for the device in bean, using
 * ForensicFeedBackListRequest as its view model. init wires the title, the adapter, the swipe
 * listener and the endless-scroll listener, then starts the first load through onRefresh. reload
 * and loadNextPage return at once, and their results arrive later in handleMessage, which hands
 * getFeedBacks to the adapter or shows a toast. The adapter's loadMode gates paging: a next page
 * is requested only while it equals 2. Row buttons either open the dialer with the entry's phone
 * number or ask HomeActivity to open the feedback form.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.EndlessRecyclerOnScrollListener;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.ForensicFeedbackAdapter;
import app.databinding.SwipeRecyclerTitleBinding;
import app.text.TextHelper;
import app.util2.ToastManager;
import app.viewmodel.ForensicFeedBackListRequest;

import java.util.ArrayList;

public class ForensicListFeedBackFragment extends BaseViewModelFragment<ForensicFeedBackListRequest, SwipeRecyclerTitleBinding> implements TitleView.TitleClick, ForensicFeedbackAdapter.ForensicClickListener, SwipeRefreshLayout.OnRefreshListener, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "ForensicListFeedBackFragment";

    /**
     * Created in init; its loadMode is shared by the scroll listener and handleMessage, which
     * together use it as a gate on page requests.
     */
    public ForensicFeedbackAdapter forensicListFeedBackAdapter;
    /**
     * Passed unchanged to every reload and loadNextPage call, so it should be set through setBean
     * before init triggers the first load; it stays null otherwise.
     */
    public DeviceInfoBean bean;

    public static ForensicListFeedBackFragment getInstance() {
        return new ForensicListFeedBackFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492969;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755256));
        getViewDataBinding().titleView.setClick(this);
        forensicListFeedBackAdapter = new ForensicFeedbackAdapter();
        // The adapter reports taps on a row's buttons back to onClick through this listener.
        forensicListFeedBackAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(forensicListFeedBackAdapter);
        getViewDataBinding().swipeRefreshLayout.setOnRefreshListener(this);
        getViewDataBinding().recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // A page is requested only in mode 2; the mode returned by loadNextPage replaces
                // it, so later scroll events do nothing until the 65575 reply in handleMessage
                // sets 2 again.
                if (forensicListFeedBackAdapter.loadMode == 2) {
                    int state=baseViewModel.loadNextPage(bean);
                    forensicListFeedBackAdapter.setLoadMode(state);
                    getViewDataBinding().recyclerView.scrollToPosition(forensicListFeedBackAdapter.getItemCount() - 1);
                }
            }
        });
        getViewDataBinding().swipeRefreshLayout.setColorSchemeResources(2131099682,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner is turned on by hand because calling onRefresh directly does not show the
        // SwipeRefreshLayout indicator.
        getViewDataBinding().swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public Class<ForensicFeedBackListRequest> getModelClass() {
        return ForensicFeedBackListRequest.class;
    }

    /**
     * Returning the fragment itself keeps this view model per fragment, unlike
     * FormatDiskProgressFragment, which borrows its parent's owner.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        HttpRequestAPI api;
        switch (msg.what) {
            // Reply to a full reload: the spinner stops in every case; when arg1 is 0 the view
            // model's list replaces the adapter data, otherwise the HttpRequestAPI in obj supplies
            // the error.
            case 65560:
                getViewDataBinding().swipeRefreshLayout.setRefreshing(false);
                if (msg.arg1 == 0) {
                    ArrayList<ForensicFeedBackBean> feedBacks = baseViewModel.getFeedBacks();
                    forensicListFeedBackAdapter.setData(feedBacks);
                } else {
                    api = (HttpRequestAPI) msg.obj;
                    // Result code 3903 gets a fixed resource message instead of the server's error
                    // text.
                    if (api.getResultCode() == 3903) {
                        ToastManager toastManager = ToastManager.getInstance();
                        TextHelper.passResourceString(mActivity, 2131755423, toastManager);
                        break;
                    } else {
                        ToastManager.getInstance().showToast(api.getErrorMsg());
                    }
                }
                break;
            // Reply to a next-page request: loadMode goes back to 2 whether or not it succeeded,
            // so a later scroll can try again; on success the view scrolls to arg2 - 1, so an arg2
            // of 20 lands on position 19.
            case 65575:
                forensicListFeedBackAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    ArrayList<ForensicFeedBackBean> feedBacks = baseViewModel.getFeedBacks();
                    forensicListFeedBackAdapter.setData(feedBacks);
                    getViewDataBinding().recyclerView.scrollToPosition(msg.arg2 - 1);
                } else {
                    api = (HttpRequestAPI) msg.obj;
                    ToastManager.getInstance().showToast(api.getErrorMsg());
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v, ForensicFeedBackBean bean) {
        switch (v.getId()) {
            case R.id.call_iv:
                // TextUtils.isEmpty covers both null and "", so a missing number shows a resource
                // toast instead of opening the dialer.
                if (TextUtils.isEmpty(bean.getPhone())) {
                    ToastManager toastManager = ToastManager.getInstance();
                    TextHelper.passResourceString(mActivity, 2131755447, toastManager);
                } else {
                    callPhone(bean.getPhone());
                }
                break;
            // The feedback form is opened by HomeActivity, so mActivity must be a HomeActivity
            // here or the cast throws ClassCastException.
            case R.id.feedback_iv:
                ((HomeActivity) mActivity).creatForensicFeedBackFragment(bean);
                break;
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only fills the number into the dialer and leaves placing the call to the
        // user, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mActivity.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A false return means no request was started, so the spinner is stopped here; otherwise
        // it stays on until the 65560 reply.
        if (!baseViewModel.reload(bean))
            getViewDataBinding().swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        baseViewModel.reset();
        super.onDestroyView();
    }

    public void setBean(DeviceInfoBean bean) {
        this.bean = bean;
    }
}
