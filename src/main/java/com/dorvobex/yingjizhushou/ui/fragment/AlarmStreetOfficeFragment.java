/*
 * Shows alarm statistics for one area found by title name: a seven-day chart and a filterable list
 * of per-area statistics, held in the AlarmViewModel shared with the parent fragment.
 * setDistrictId supplies cityId and the first title before init. onRefresh looks up the AreaBean
 * in DB from cityId and the current title, requests statistics and shows a loading indicator.
 * Message 65554 fills the list and chart, or puts a no-data or retry fragment into content_layout.
 * The retry fragment calls resetHttp to resend the same message. Tapping a row passes its id and
 * name to the parent AlarmFragment.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmPolylineBean;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmResultBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.sql.DB;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;

import app.adapter.StatisticsAdapter;
import app.databinding.ChartPageBinding;
import app.session.UserSession;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.AlarmViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 报警界面 街道界面Fragment
 */
public class AlarmStreetOfficeFragment extends BaseViewModelFragment<AlarmViewModel, ChartPageBinding>
		implements	TextWatcher, LiveDataBusController.LiveDataBusCallBack,
		StatisticsAdapter.StatisticsClickListener, TitleView.TitleClick, SelectListItemFragment2.ClickCallBack,
		HttpResetFragment.ResetHttp {
	public static final String TAG = "AlarmStreetOfficeFragment";
	
	/**
	 * name is only the first title text; later lookups read the title bar. cityId scopes every DB
	 * area query.
	 */
	public String name;
	public String cityId;
	public StatisticsAdapter alarmStatisticsAdapter;
	
	/**
	 * The area found by the last onRefresh; it is null when the title matched no street office.
	 */
	public AreaBean areaBean;
	
	public AlarmStreetOfficeFragment() {
	}
	
	@Override
	public void editChange(Object object, int tag) {
		// Cancels the pending statistics request and removes both overlays. The title is set
		// before onRefresh because onRefresh finds the area by the title text.
		baseViewModel.cancelRequests(65554);
		removeNoDataFragment();
		removeFailFragment();
		AreaBean areaBean = (AreaBean) object;
		getViewDataBinding().titleBar.updataTitleName(areaBean.getName());
		//清空数据
		getViewDataBinding().chartView.clear();
		alarmStatisticsAdapter.setData(new ArrayList<>());
		onRefresh();
	}
	
	@Override
	public void init() {
		// Stays collapsed until a successful result expands it.
		getViewDataBinding().appBar.setExpanded(false);
		LiveDataBusController.getInstance().addRegister(TAG, this, null);
		// The street role passes 0 and false where other roles pass an icon resource and true.
		if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.STREET_ROLE) {
			//街道
			getViewDataBinding().titleBar.setContextTitleViewTypeInit(0, false, name, new int[]{2131558515});
		} else {
			//其他权限
			getViewDataBinding().titleBar.setContextTitleViewTypeInit(2131558414, true, name, new int[]{2131558515});
		}
		getViewDataBinding().titleBar.setTextWatcher(this);
		getViewDataBinding().titleBar.setClick(this);
		getViewDataBinding().titleBar.setHint(mActivity.getResources().getString(2131755473));
		alarmStatisticsAdapter = new StatisticsAdapter();
		alarmStatisticsAdapter.listener = this;
		getViewDataBinding().listView.setAdapter(alarmStatisticsAdapter);
		// Any movement of the app bar hides the chart's detail tip.
		getViewDataBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				//取消tip
				getViewDataBinding().chartView.hideDetails();
			}
		});
		onRefresh();
	}
	
	@Override
	public int getLayoutId() {
		return 2131492940;
	}
	
	@Override
	public ViewModelStoreOwner getViewModelStoreOwner() {
		return getParentFragment();
	}
	
	@Override
	public Class<AlarmViewModel> getModelClass() {
		return AlarmViewModel.class;
	}
	
	@Override
	public boolean onBackPressed() {
		return false;
	}
	
	public static AlarmStreetOfficeFragment getInstance() {
		return new AlarmStreetOfficeFragment();
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 65554: {
				if (msg.arg1 == 0) {
					// On success the current search text is applied again to the new data, the
					// chart is redrawn, and any retry overlay is removed.
					getViewDataBinding().appBar.setExpanded(true);
					HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
					HttpAlarmResultBean alarmResultBean = (HttpAlarmResultBean) httpRequestAPI.getT();
					//先更新
					String text = getViewDataBinding().titleBar.getSearchTv();
					updateSearchAlarmList(text);
					//刷新报警柱状图
					drawPolyline(alarmResultBean.getDaysTotal());
					//刷新失败界面
					removeFailFragment();
				} else {
					HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
					getViewDataBinding().appBar.setExpanded(false);
					// Result code 3903 gets a toast and the no-data fragment. Any other failure
					// gets the error text and the retry fragment.
					if (httpRequestAPI.getResultCode() == 3903) {
						//没有数据
						ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755411));
						creatNoDataFragment();
					} else {
						ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
						showFailFragment(msg);
					}
				}
			} break;
			// Loading show and hide are forwarded to HomeActivity, with arg1 as the request code
			// they belong to.
			case 131075: {
				((HomeActivity)mActivity).creatLoading2(msg.arg1);
			} break;
			case 131074: {
				((HomeActivity)mActivity).cancleLoading2(msg.arg1);
			} break;
		}
		return false;
	}
	
	@Override
	public void onFastClick(View v) {
	
	}
	
	private void removeNoDataFragment() {
		// Removes only a NoDataFragment, so any other fragment in content_layout stays.
		Fragment fragment = getFragment(R.id.content_layout);
		if (fragment instanceof NoDataFragment) {
			removeNoAnimFragment((BaseFragment) fragment);
		}
	}
	
	private void creatNoDataFragment() {
		NoDataFragment fragment = NoDataFragment.getInstance();
		addNoAnimFragment(fragment, R.id.content_layout, "NoDataFragment");
	}
	
	public void onRefresh() {
		//刷新每个街道
		String streetName = getViewDataBinding().titleBar.getTitleString();
		areaBean = DB.getInstance().queryStreetOffice(cityId, streetName);
		if (areaBean == null) {
			return;
		}
		boolean res = baseViewModel.loadStreetStats(areaBean.id + "", "5");
		if (res) {
			// The loading indicator appears only when a request actually started, by passing
			// 131075 with arg1 65554 through handleMessage.
			Message msg = Message.obtain(null, 131075, 65554, 0);
			handleMessage(msg);
		}
		if (getViewDataBinding().titleBar.getTitleViewBean().getShowSearch()) {
			getViewDataBinding().titleBar.updataSearchTv("");
		}
	}
	
	//报警柱状图
	private void drawPolyline(List<AlarmPolylineBean> streets) {
		if (streets != null) {
			// Sorts by AlarmPolylineBean's own ordering and takes the first seven entries. The
			// list must hold at least seven, or get throws IndexOutOfBoundsException.
			Collections.sort(streets);
			int length = 7;
			String[] dates = new String[length];//获取7天
			String[] polyLineData = new String[length];//获取7天
			AlarmPolylineBean polylineBean;
			for (int i = 0; i < length; i ++) {
				polylineBean = streets.get(i);
				dates[i] = polylineBean.getDay();
				polyLineData[i] = polylineBean.getTotal() + "";
			}
			// Day labels and totals are set as parallel string arrays before fresh redraws the
			// chart.
			getViewDataBinding().chartView.setxLabel(dates);
			getViewDataBinding().chartView.setData(polyLineData);
			getViewDataBinding().chartView.fresh();
		}
	}
	
	@Override
	public void onSingleClick(View v) {
		switch (v.getId()) {
			case R.id.title:
			case R.id.district_select_area: {
				//选择镇
				if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole()) {
					List<AreaBean> areas = DB.getInstance().queryAreaBean(cityId);
					((HomeActivity)mActivity).creatSelectListItemFragment2(0,
							mActivity.getResources().getString(2131755542), areas, this);
				}
			} break;
			case R.id.back: {
				mActivity.onBackPressed();
			} break;
			// There is no break, so execution runs on into the left_icon case and closing search
			// also clears the search text.
			case R.id.subtitle_label: {
				getViewDataBinding().titleBar.updataSearch(false);
				getViewDataBinding().titleBar.updateDefault(true);
			}
			case R.id.left_icon: {
				getViewDataBinding().titleBar.updataSearchTv("");
			} break;
			case R.id.first_image: {
				getViewDataBinding().titleBar.updataSearch(true);
				getViewDataBinding().titleBar.updateDefault(false);
			} break;
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		updateSearchAlarmList(s.toString());
	}
	
	private void updateSearchAlarmList(String key) {
		// Filters statistics already held in the view model; no request is sent.
		List<AlarmStatisticsBean> statisticsBeanList = baseViewModel.filterDistrictStats(key);
		alarmStatisticsAdapter.setData(statisticsBeanList);
	}
	
	@Override
	public void itemClick(AlarmStatisticsBean statisticsBean) {
		// Hides the tip and closes search by running the cancel-view click. The parent must be an
		// AlarmFragment, or the cast fails.
		getViewDataBinding().chartView.hideDetails();
		onSingleClick(getViewDataBinding().titleBar.getSearchCancleView());
		((AlarmFragment)getParentFragment()).addAlarmListMaintainFragment(statisticsBean.getId() + "", statisticsBean.getName());
	}
	
	@Override
	public void resetHttp(Message msg) {
		//重新发送一次
		baseViewModel.dispatchRequest(msg);
		//移除提示
		removeNoAnimFragment(R.id.content_layout);
		Message message = Message.obtain(null, 131075, msg.what, 0);
		handleMessage(message);
	}
	
	public void setDistrictId(String id, String streetName) {
		this.cityId = id;
		this.name = streetName;
	}
	
	@Override
	public void onDestroyView() {
		getViewDataBinding().chartView.hideDetails();
		LiveDataBusController.getInstance().removeRegister(TAG, this, null);
		// Clears the street statistics in the shared view model so a later instance starts empty.
		baseViewModel.clearStreetStats();
		super.onDestroyView();
	}
	
	public void hideDetails() {
		// Called from outside, so it checks isAdded before touching the binding.
		if (isAdded()) {
			getViewDataBinding().chartView.hideDetails();
		}
	}
	
	private void removeFailFragment() {
		removeNoAnimFragment("HttpResetFragment");
	}
	
	public void showFailFragment(Message msg) {
		if (msg == null) return;
		// Only a message carrying an HttpRequestAPI gets a retry fragment. Its result is cleared
		// before the message is handed over.
		if (msg.obj != null && msg.obj instanceof HttpRequestAPI) {
			HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
			httpRequestAPI.cleanResult();
			HttpResetFragment httpResetFragment = HttpResetFragment.getInstance();
			httpResetFragment.setData(msg, this);
			addNoAnimFragment(httpResetFragment, R.id.content_layout, "HttpResetFragment");
		}
	}
}
