/*
 * Shows a searchable, pull-to-refresh, paged list of alarms kept in an AlarmViewModel shared with
 * the parent fragment, and sends taps on an alarm's action buttons to HomeActivity screens after
 * permission checks. init registers on the LiveDataBus and builds the title bar by role, and a
 * delayed onRefresh then asks the view model to load. handleMessage receives load and paging
 * results and fills the adapter. Search text filters the loaded alarms through filterAlarms
 * without a new request. RoleChecker decides which load and paging calls run. For area roles,
 * mCommunityId picks the community and can come from setCommunityId, the street picker or the
 * session.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.EndlessRecyclerOnScrollListener;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.dorvobex.yingjizhushou.zxing.activity.CaptureActivity;

import app.adapter.AlarmAdapter;
import app.databinding.ListScreenBinding;
import app.session.UserSession;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.AlarmViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警界面Fragment
 */
public class AlarmListMaintainFragment extends BaseViewModelFragment<AlarmViewModel, ListScreenBinding>
		implements	TitleView.TitleClick, TextWatcher, SwipeRefreshLayout.OnRefreshListener,
		LiveDataBusController.LiveDataBusCallBack, SelectListItemFragment2.ClickCallBack,
		AlarmAdapter.AlarmClickListener {
	/**
	 * Key used both to register in init and to unregister in onDestroyView, so the two calls must
	 * use the same value.
	 */
	public static final String TAG = "AlarmListMaintainFragment";
	
	/**
	 * Community whose alarms are loaded and paged for city, district, street and community roles.
	 * It is passed to the view model as is, including null if nothing has set it.
	 */
	public String mCommunityId;
	
	public AlarmAdapter deviceListAdapter;
	
	/**
	 * Sets up the title by role ordinal, then the adapter and refresh layout. It clears cached
	 * alarm data and schedules the first refresh. Ordinals not listed leave the title alone but
	 * still get the adapter. For ordinals 4 to 6, mCommunityId must already be set, because the
	 * title name is looked up from it.
	 */
	private void initTitle() {
		//按角色序号初始化标题
		switch (UserSession.getInstance().getUser().getRoleType().ordinal()) {
			// Ordinals 2 and 3 start with the search box open and its cancel button hidden.
			case 2:
			case 3: {
				getViewDataBinding().titleView.setClick(this);
				getViewDataBinding().titleView.setTextWatcher(this);
				getViewDataBinding().titleView.setHint(mActivity.getResources().getString(2131755472));
				getViewDataBinding().titleView.setContextTitleViewTypeInitShowSearch();
				getViewDataBinding().titleView.hideSearchCancle();
			} break;
			case 4:
			case 5:
			case 6: {
				// If no statistics exist for the community, the title falls back to a fixed string
				// resource instead of the community name.
				AlarmStatisticsBean bean = baseViewModel.getCommunityStatistics(mCommunityId);
				getViewDataBinding().titleView.setTextWatcher(this);
				getViewDataBinding().titleView.setHint(mActivity.getResources().getString(2131755472));
				getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, true,
						bean == null ? mActivity.getResources().getString(2131755062) : bean.getName(),
						new int[]{2131558515});
			} break;
			case 7: {
				// Ordinal 7 always uses the logged-in user's community and overrides any value
				// given through setCommunityId.
				mCommunityId = UserSession.getInstance().getUser().getCommunityId();
				getViewDataBinding().titleView.setTextWatcher(this);
				getViewDataBinding().titleView.setHint(mActivity.getResources().getString(2131755472));
				getViewDataBinding().titleView.setContextTitleViewTypeInitShowSearch();
				getViewDataBinding().titleView.hideSearchCancle();
				getViewDataBinding().titleView.setClick(this);
			} break;
		}
		deviceListAdapter = new AlarmAdapter();
		// The adapter reports taps on an alarm's buttons back to onClick, together with that
		// alarm.
		deviceListAdapter.listener = this;
		getViewDataBinding().recyclerView.setAdapter(deviceListAdapter);

		getViewDataBinding().refreshLayout.setOnRefreshListener(this);
		getViewDataBinding().refreshLayout.setColorSchemeResources(2131099682,
				android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
		// The view model outlives this view because it is owned by the parent, so old alarms are
		// cleared before the first load.
		baseViewModel.clearAlarmData();
		// The handler is bound to the creating thread's looper. After 200 ms it shows the spinner
		// and starts the first load.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				getViewDataBinding().refreshLayout.setRefreshing(true);
				onRefresh();
			}
		}, 200);
	}
	
	@Override
	public void editChange(Object object, int tag) {
		// Called by the picker with the chosen AlarmStatisticsBean. Pending 65555 requests are
		// cancelled so a late reply for the previous community cannot fill the list.
		baseViewModel.clearAlarmData();
		baseViewModel.cancelRequests(65555);
		//社区
		AlarmStatisticsBean communityStatisticsBean = (AlarmStatisticsBean) object;
		mCommunityId = communityStatisticsBean.getId();
		getViewDataBinding().titleView.updataTitleName(communityStatisticsBean.getName());
		deviceListAdapter.setData(new ArrayList<>());
		// Mode 2 is the value onLoadMore checks, so this turns paging back on for the new
		// community.
		deviceListAdapter.setLoadMode(2);
		getViewDataBinding().refreshLayout.setRefreshing(true);
		onRefresh();
	}
	
	@Override
	public void onSingleClick(View v) {
		switch (v.getId()) {
			// Closing search restores the default title and shows every loaded alarm again, using
			// an empty filter key.
			case R.id.subtitle_label: {
				getViewDataBinding().titleView.updataSearch(false);
				getViewDataBinding().titleView.updateDefault(true);
				updateSearchAlarmList("");
			} break;
			case R.id.first_image:{
				// Maintenance specialists get the add-device screen from this icon, and every
				// other role opens the search box.
				if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE) {
					addDevice();
				} else {
					getViewDataBinding().titleView.updataSearch(true);
					getViewDataBinding().titleView.updateDefault(false);
				}
			} break;
			case R.id.left_icon : {
				getViewDataBinding().titleView.updataSearchTv("");
			} break;
			case R.id.back: {
				((HomeActivity) mActivity).onBackPressed();
			} break;
			case R.id.title:
			// Only city, street and district roles get the picker. It is given the street
			// statistics and this fragment as callback, so the choice arrives in editChange.
			case R.id.district_select_area: {
				//选择街道
				if (RoleChecker.isCityRole() || RoleChecker.isStreetRole() || RoleChecker.isDistrictRole()) {
					((HomeActivity)mActivity).creatSelectListItemFragment2(0, mActivity.getResources().getString(2131755533),
							baseViewModel.getStreetStats(), this);
				}
			} break;
			case R.id.add: {
				if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE) {
					// Request code 11002 goes both into the extra and into startActivityForResult.
					// The add-device fragment is opened right after the scanner starts.
					Intent intent = new Intent(mActivity, CaptureActivity.class);
					intent.putExtra("requestCode", 11002);
					mActivity.startActivityForResult(intent, 11002);
					addDevice();
				}
			} break;
		}
	}
	
	private void addDevice() {
		((HomeActivity)mActivity).addDeviceFragment();
	}
	
	@Override
	public void onClick(View view, AlarmBean alarmBean) {
		switch (view.getId()) {
			case R.id.alarm_more_alarm_details: {
				// Alarm details need bit 0x20 set in the user's permissions. A null user gets the
				// same denial toast as a missing permission.
				if (UserSession.getInstance().getUser() != null &&
						(UserSession.getInstance().getUser().getPermissions() & 0x20L) > 0L) {
					((HomeActivity) mActivity).creatAlarmDetailsFragment(alarmBean);
				} else {
					ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755414));
				}
			} break;
			case R.id.alarm_more_playback: {
				// Preview is gated by permission bit 6 and the source-code replay below by bit 7,
				// both checked through AppUtils.
				if (UserSession.getInstance().getUser() != null &&
						AppUtils.isBit6Set(UserSession.getInstance().getUser().getPermissions())) {
					creatPreview(alarmBean);
				} else {
					ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755417));
				}
			} break;
			case R.id.alarm_more_forensics: {
				forensicsClick(alarmBean);
			} break;
			case R.id.alarm_more_source_code: {
				if (UserSession.getInstance().getUser() != null &&
						AppUtils.isBit7Set(UserSession.getInstance().getUser().getPermissions())) {
					//回放
					creatReplay(alarmBean);
				} else {
					ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755419));
				}
			} break;
			case R.id.alarm_more_process: {
				ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755563));
			} break;
		}
	}
	
	/**
	 * 预览
	 * @param bean AlarmBean
	 */
	private void creatPreview(AlarmBean bean) {
		// Copies the alarm's device id, alias and location ids into a DeviceInfoBean with device
		// type 3. The media fragment opens with this bean.
		DeviceInfoBean deviceBean = new DeviceInfoBean();
		deviceBean.setIotId(bean.getIotId());
		deviceBean.setDeviceNickName(bean.getAliasName());
		deviceBean.setCityId(bean.getCity());
		deviceBean.setRegionId(bean.getRegion());
		deviceBean.setStreetId(bean.getStreet());
		deviceBean.setCommunityId(bean.getCommunity());
		deviceBean.setDeviceType(3);
		((HomeActivity)mActivity).creatMediaPlayFragment(deviceBean);
	}
	
	/**
	 * 回放
	 * @param bean AlarmBean
	 */
	private void creatReplay(AlarmBean bean) {
		// Builds the same device bean as creatPreview, then opens the video fragment in
		// alarm-playback mode at the alarm time truncated to int.
		DeviceInfoBean deviceBean = new DeviceInfoBean();
		deviceBean.setIotId(bean.getIotId());
		deviceBean.setDeviceNickName(bean.getAliasName());
		deviceBean.setCityId(bean.getCity());
		deviceBean.setRegionId(bean.getRegion());
		deviceBean.setStreetId(bean.getStreet());
		deviceBean.setCommunityId(bean.getCommunity());
		deviceBean.setDeviceType(3);
		((HomeActivity)mActivity).creatMediaVideoFragment(deviceBean, MediaVideoFragment.MediaVideoType.ALARM_PLAYBACK, bean.getAlarmTime().intValue());
	}
	
	/**
	 * 取证
	 * @param bean AlarmBean
	 */
	private void forensicsClick(AlarmBean bean) {
		// Property users get the handling screen and the other listed roles the feedback screen. Any
		// other role does nothing.
		if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole() || RoleChecker.isStreetRole()) {
			((HomeActivity)mActivity).createAlarmFeedBack(bean);
		} else if (RoleChecker.isCommunityRole()) {
			((HomeActivity)mActivity).createAlarmDealFragment(bean);
		}
	}
	
	/**
	 * Takes no arguments, so setCommunityId has to be called on the instance before its view is
	 * created.
	 */
	public static AlarmListMaintainFragment getInstance() {
		return new AlarmListMaintainFragment();
	}
	
	@Override
	public void onDestroyView() {
		// Clears the shared alarm data and leaves the bus before the view is torn down, so a bus
		// message cannot reach a destroyed binding.
		baseViewModel.clearAlarmData();
		LiveDataBusController.getInstance().removeRegister(TAG, this, null);
		super.onDestroyView();
	}
	
	public void setCommunityId(String id) {
		mCommunityId = id;
	}
	
	@Override
	public int getLayoutId() {
		return 2131492945;
	}
	
	@Override
	public ViewModelStoreOwner getViewModelStoreOwner() {
		// Scopes the view model to the parent fragment, so sibling fragments under the same parent
		// share one AlarmViewModel.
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
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			// Result of a full load. The spinner always stops and the search text is reset. arg1 0
			// means obj is the alarm list; otherwise obj is the HttpRequestAPI carrying the error
			// text.
			case 65555: {
				getViewDataBinding().refreshLayout.setRefreshing(false);
				getViewDataBinding().titleView.updataSearchTv("");
				if (msg.arg1 == 0) {
					deviceListAdapter.setData((List<AlarmBean>) msg.obj);
				} else {
					HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
					ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
				}
			} break;
			// Result of a page load. On success the current search text is applied again. With no
			// search text the list scrolls to index arg2 - 1, so an arg2 of 20 shows item 19.
			case 65564: {
				deviceListAdapter.setLoadMode(2);
				if (msg.arg1 == 0) {
					String searchText = getViewDataBinding().titleView.getSearchTv();
					updateSearchAlarmList(searchText);
					if (TextUtils.isEmpty(searchText)) {
						getViewDataBinding().recyclerView.scrollToPosition(msg.arg2 - 1);
					}
				} else {
					HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
					ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
				}
			} break;
			// Both message codes trigger a full reload with the same role rules as a swipe.
			case 65563:
			case 131078: {
				onRefresh();
			} break;
		}
		return false;
	}
	
	@Override
	public void init() {
		LiveDataBusController.getInstance().addRegister(TAG, this, null);
		initTitle();
		// Set again after initTitle because ordinals 4 to 6 do not register the click listener
		// there.
		getViewDataBinding().titleView.setClick(this);
		getViewDataBinding().recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
			@Override
			public void onLoadMore() {
				// Pages only while the mode is 2. The view model's return value becomes the new
				// mode, so any other value stops paging until editChange resets it.
				if (deviceListAdapter.loadMode == 2) {
					int loadMode;
					// Maintenance and supervisor roles page without a community. Area roles page
					// mCommunityId and then scroll to the last item.
					if (RoleChecker.isMaintainRole() || RoleChecker.isSupervisorRole()) {
						loadMode = baseViewModel.loadNextPage();
						deviceListAdapter.setLoadMode(loadMode);
					} else if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole()
							|| RoleChecker.isStreetRole() || RoleChecker.isCommunityRole()) {
						loadMode = baseViewModel.loadNextCommunityPage(mCommunityId);
						deviceListAdapter.setLoadMode(loadMode);
						getViewDataBinding().recyclerView.scrollToPosition(deviceListAdapter.getItemCount() - 1);
					}
				}
			}
		});
	}
	
	@Override
	public void onFastClick(View view) {
	
	}
	
	@Override
	public void onRefresh() {
		boolean res;
		// A false return from the view model means no request was started, so the spinner is
		// stopped here. For any other role nothing is requested and the spinner is left unchanged.
		if (RoleChecker.isMaintainRole() || RoleChecker.isSupervisorRole()) {
			res = baseViewModel.loadCommunities();
		} else if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole()
				|| RoleChecker.isStreetRole() || RoleChecker.isCommunityRole()) {
			res = baseViewModel.loadCommunityAlarms(mCommunityId);
		} else {
			res = true;
		}
		if (!res) {
			getViewDataBinding().refreshLayout.setRefreshing(false);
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
		// Each edit filters the list again from the alarms already loaded.
		updateSearchAlarmList(s.toString());
	}
	
	private void updateSearchAlarmList(String key) {
		List<AlarmBean> alarmBeanList = baseViewModel.filterAlarms(key);
		deviceListAdapter.setData(alarmBeanList);
	}
	
}
