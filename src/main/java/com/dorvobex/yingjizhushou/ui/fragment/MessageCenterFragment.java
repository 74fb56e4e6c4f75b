/*
 * Shows system notifications in a paged list with pull-to-refresh and load-more on scroll. init
 * wires up the adapter and calls onRefresh, which asks the view model for the first page. Replies
 * arrive in handleMessage: 65567 replaces the adapter data with the first page, and 65566 appends
 * the next page. The adapter's loadMode gates paging: each reply sets it to 2, and load-more runs
 * only while it is 2 and the user has one of four roles. Tapping an item opens a details fragment
 * in main_content, which back removes.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SystemNotifyAdapter;
import app.databinding.SwipeRefreshTitleBinding;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.SystemNoticePresenter;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.EndlessRecyclerOnScrollListener;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.List;

/**
 * 信息中心
 */
public class MessageCenterFragment extends BaseViewModelFragment<SystemNoticePresenter, SwipeRefreshTitleBinding>
        implements SwipeRefreshLayout.OnRefreshListener, LiveDataBusController.LiveDataBusCallBack,
        TitleView.TitleClick, SystemNotifyAdapter.SystemNotifyClickListener {
    public static final String TAG = "MessageCenterFragment";

    public SystemNotifyAdapter systemNotifyAdapter;

    public static MessageCenterFragment getInstance() {
        return new MessageCenterFragment();
    }

    /**
     * 跳转详情
     */
    private void creatSystemNotifyDetailsFragment(SystemNotifyBean bean) {
        // A new details fragment is created for each tap and given its bean before it is added.
        SystemNotifyDetailsFragment fragment = new SystemNotifyDetailsFragment();
        fragment.setData(bean);
        addFragment(fragment, R.id.main_content, "SystemNotifyDetailsFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center_layout;
    }

    @Override
    public Class<SystemNoticePresenter> getModelClass() {
        return SystemNoticePresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        List<SystemNotifyBean> beans;
        HttpRequestAPI httpRequestAPI;
        ToastManager manager;
        switch (msg.what) {
            case 65567://分页请求第一页
                // The spinner stops and loadMode is reset to 2 on both success and failure, so
                // paging can resume. On success msg.obj is the page list; on failure it is the
                // HttpRequestAPI that carries the error.
                getViewDataBinding().refreshLayout.setRefreshing(false);
                systemNotifyAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    beans = (List<SystemNotifyBean>) msg.obj;
                    systemNotifyAdapter.setData(beans);
                } else {
                    httpRequestAPI = (HttpRequestAPI) msg.obj;
                    manager = ToastManager.getInstance();
                    manager.showToast(httpRequestAPI.getErrorMsg());
                }
                break;
            case 65566://分页请求下一页
                systemNotifyAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    beans = (List<SystemNotifyBean>) msg.obj;
                    // The page is appended to the existing list. If the adapter has no list yet,
                    // the page becomes the list. A null page leaves the data unchanged, but the
                    // adapter is still notified.
                    if (null != beans && null != systemNotifyAdapter.data) {
                        systemNotifyAdapter.data.addAll(beans);
                    } else if (null != beans) {
                        systemNotifyAdapter.data = beans;
                    }
                    systemNotifyAdapter.notifyDataSetChanged();
                } else {
                    httpRequestAPI = (HttpRequestAPI) msg.obj;
                    manager = ToastManager.getInstance();
                    manager.showToast(httpRequestAPI.getErrorMsg());
                }
                break;
        }
        return false;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(R.string.message));
        getViewDataBinding().titleView.setClick(this);

        getViewDataBinding().refreshLayout.setOnRefreshListener(this);
        getViewDataBinding().refreshLayout.setColorSchemeResources(R.color.colorPrimary
                , android.R.color.holo_green_light
                , android.R.color.holo_orange_light
                , android.R.color.holo_red_light);

        systemNotifyAdapter = new SystemNotifyAdapter();
        systemNotifyAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(systemNotifyAdapter);
        //设置初始为刷新状态
        getViewDataBinding().refreshLayout.setRefreshing(true);
        getViewDataBinding().recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The code returned by loadNextPage replaces loadMode. Any value other than 2
                // blocks further load-more calls until a reply in handleMessage sets it back to 2.
                if (systemNotifyAdapter.loadMode == 2
                        && (RoleChecker.isMaintainRole() || RoleChecker.isCityRole() || RoleChecker.isStreetRole() || RoleChecker.isDistrictRole())) {
                    int code = baseViewModel.loadNextPage();
                    systemNotifyAdapter.setLoadMode(code);
                    getViewDataBinding().recyclerView
                            .scrollToPosition(systemNotifyAdapter.getItemCount() - 1);
                }
            }
        });
        // The refresh indicator is already showing, so the first load starts straight away, the
        // same way a pull-to-refresh does.
        onRefresh();
    }

    @Override
    public void itemClick(SystemNotifyBean bean, int position) {
        creatSystemNotifyDetailsFragment(bean);
    }

    @Override
    public boolean onBackPressed() {
        if (null != getFragment(R.id.main_content)) {
            removeFragment(R.id.main_content);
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
    public void onFastClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and init use this. The reply arrives as message 65567 and replaces
        // the list.
        baseViewModel.loadFirstPage();
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                mActivity.onBackPressed();
                break;
        }
    }


}
