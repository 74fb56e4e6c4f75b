/*
 * Shows city-level alarm statistics: a collapsible chart of daily totals above a list that the
 * title bar's search box can filter. init asks the AlarmViewModel, which is shared with the parent
 * fragment, to load statistics, and opens a loading overlay only when a load actually starts. The
 * result comes back through handleMessage. On success it expands the chart, refreshes the filtered
 * list and draws the polyline. On failure it collapses the chart and puts a retry fragment over
 * the page, and that fragment hands the failed message back to resetHttp to be dispatched again.
 * Tapping a row passes the city id and the row's name to the parent AlarmFragment.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.adapter.StatisticsAdapter;
import app.databinding.ChartPageBinding;
import app.session.UserSession;
import app.util2.ToastManager;
import app.viewmodel.AlarmViewModel;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmPolylineBean;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmResultBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.List;

public class AlarmCityFragment extends BaseViewModelFragment<AlarmViewModel, ChartPageBinding>
        implements TextWatcher,
        LiveDataBusController.LiveDataBusCallBack,
        StatisticsAdapter.StatisticsClickListener,
        HttpResetFragment.ResetHttp,
        TitleView.TitleClick {
    public static final String TAG = "AlarmCityFragment";
    /**
     * Created in init; updateSearchAlarmList uses it without a null check, so it must exist before
     * any text change or statistics result arrives.
     */
    public StatisticsAdapter alarmStatisticsAdapter;

    public static AlarmCityFragment getInstance() {
        AlarmCityFragment fragment = new AlarmCityFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492940;
    }

    @Override
    public void onDestroyView() {
        // Undoes the addRegister that init made under the same TAG and listener.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.left_icon: {
                //取消搜索 重置输入框为默认
                getViewDataBinding().titleBar.updataSearchTv("");
                break;
            }
        }
    }

    /**
     * Always returns false. Loading messages carry the code of the request they belong to in arg1.
     * The statistics result uses arg1 0 for success and any other value for failure, with msg.obj
     * holding the request.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 131075: {
                //开启加载界面
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                break;
            }
            case 131074: {
                //关闭加载界面
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
            }
            case 65552: {
                // On success the list is rebuilt from whatever is already typed in the search box,
                // so a filter in effect survives the reload. Any retry fragment left from an
                // earlier failure is then removed.
                if (msg.arg1 == 0) {
                    //请求成功
                    getViewDataBinding().appBar.setExpanded(true);

                    HttpRequestAPI<HttpAlarmResultBean> request = (HttpRequestAPI<HttpAlarmResultBean>) msg.obj;
                    HttpAlarmResultBean result = request.getT();
                    //刷新统计列表
                    updateSearchAlarmList(getViewDataBinding().titleBar.getSearchTv());
                    drawPolyline(result.getDaysTotal());
                    removeFailFragment();
                } else {
                    //请求失败
                    HttpRequestAPI<HttpAlarmResultBean> result = (HttpRequestAPI<HttpAlarmResultBean>) msg.obj;
                    // On failure the server's message is shown, the chart is collapsed and the
                    // retry fragment takes over the container.
                    ToastManager.getInstance().showToast(result.getErrorMsg());
                    //折叠
                    getViewDataBinding().appBar.setExpanded(false);
                    showFailFragment(msg);
                }
                break;
            }
        }
        return false;
    }

    /**
     * Does nothing unless msg.obj is an HttpRequestAPI. The request's stored result is cleared
     * before the same message is handed to the retry fragment, and the fragment is added under the
     * tag that removeFailFragment looks up.
     */
    public void showFailFragment(Message msg) {
        if (msg != null) {
            if (msg.obj instanceof HttpRequestAPI) {
                //请求失败 清除内存
                HttpRequestAPI request = (HttpRequestAPI) msg.obj;
                request.cleanResult();
                HttpResetFragment fragment = HttpResetFragment.getInstance();
                fragment.setData(msg, this);
                addNoAnimFragment(fragment, R.id.fl_container, "HttpResetFragment");
            }
        }
    }

    /**
     * Sends the failed message again unchanged through the view model and removes whatever
     * occupies fl_container. It then opens the loading overlay keyed by msg.what; for a retried
     * statistics request that key is 65552, the same one init uses.
     */
    @Override
    public void resetHttp(Message msg) {
        baseViewModel.dispatchRequest(msg);
        removeNoAnimFragment(R.id.fl_container);
        //显示加载界面
        handleMessage(Message.obtain(null, 131075, msg.what, 0));
    }

    /**
     * Removes by tag rather than by container, so a success drops only the retry fragment.
     */
    private void removeFailFragment() {
        removeNoAnimFragment("HttpResetFragment");
    }

    @Override
    public Class<AlarmViewModel> getModelClass() {
        return AlarmViewModel.class;
    }

    /**
     * Because the model store is the parent fragment, this fragment must be hosted as a child;
     * itemClick further requires that parent to be an AlarmFragment.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        //共享父fragment的viewmodel 跨fragment通信
        return getParentFragment();
    }

    /**
     * Sorts the list in place by AlarmPolylineBean's own ordering and then reads its first seven
     * entries. Each day becomes an x label and each total becomes its decimal string, so a total
     * of 12 becomes "12". A null list leaves the chart as it was.
     */
    private void drawPolyline(List<AlarmPolylineBean> days) {
        if (days != null) {
            //先排序
            Collections.sort(days);
            String[] xLabel = new String[7];
            String[] data = new String[7];
            for (int i = 0; i < 7; i++) {
                AlarmPolylineBean polylineBean = days.get(i);
                xLabel[i] = polylineBean.getDay();
                data[i] = polylineBean.getTotal() + "";
            }
            getViewDataBinding().chartView.setxLabel(xLabel);
            getViewDataBinding().chartView.setData(data);
            getViewDataBinding().chartView.fresh();
        }
    }

    @Override
    public void init() {
        // Starts collapsed; the chart area is expanded only when a statistics result succeeds.
        getViewDataBinding().appBar.setExpanded(false);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        //搜索城市或区县
        getViewDataBinding().titleBar.setContextTitleViewTypeInitShowSearch();
        getViewDataBinding().titleBar.hideSearchCancle();
        getViewDataBinding().titleBar.setTextWatcher(this);
        getViewDataBinding().titleBar.setClick(this);
        getViewDataBinding().titleBar.setHint(mActivity.getResources().getString(2131755476));

        // loadStatistics reports whether a load was started. Only then is the overlay opened, with
        // 65552 in arg1, the same value that the statistics result carries as its what.
        if (baseViewModel.loadStatistics(UserSession.getInstance().getUser().getCityId(), "3")) {
            //显示加载动画 只有耗时操作才加载
            Message msg = Message.obtain(null, 131075, 65552, 0);
            handleMessage(msg);
        }

        //统计列表adapter
        alarmStatisticsAdapter = new StatisticsAdapter();
        // Row taps come back through itemClick.
        alarmStatisticsAdapter.listener = this;
        getViewDataBinding().listView.setAdapter(alarmStatisticsAdapter);

        getViewDataBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int state) {
                //滑动时隐藏折线详情
                getViewDataBinding().chartView.hideDetails();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Filters on every edit, using the full current text of the box.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateSearchAlarmList(s.toString());
    }


    private void updateSearchAlarmList(String search) {
        // Matching is done by the view model; the adapter only receives the resulting list.
        List<AlarmStatisticsBean> list = baseViewModel.filterCityStats(search);
        //通知数据更新
        alarmStatisticsAdapter.setData(list);
    }

    /**
     * Returning false leaves back handling to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Closes the chart's detail popup first, then asks the parent AlarmFragment to open the
     * district page for the logged-in user's city and the tapped row's name.
     */
    @Override
    public void itemClick(AlarmStatisticsBean alarmStatisticsBean) {
        getViewDataBinding().chartView.hideDetails();
        //跳转到 区县级别 请求数据
        ((AlarmFragment) getParentFragment()).addAlarmDistrictFragment(UserSession.getInstance().getUser().getCityId(),
                alarmStatisticsBean.getName());
    }

    public void hideDetails() {
        // The isAdded check keeps callers from touching the binding while the fragment is not
        // attached.
        if (isAdded()) {
            getViewDataBinding().chartView.hideDetails();
        }
    }
}
