/*
 * Shows the alarms of one device in a refreshable, endlessly scrolling list, and lets the user
 * narrow it by typed text or by a chosen time filter. onRefresh and the scroll listener ask the
 * view model to load alarms, and the results come back as messages to handleMessage, which fills
 * the adapter and resets its load mode. The search field holds the current filter: typing, the
 * time filter panel and the clear label set it, and load-more results are filtered again with it.
 * Taps on alarm rows open playback, detail or forensics screens on the host activity, each gated
 * by a permission bit or by role.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AlarmAdapter;
import app.databinding.ListScreenBinding;
import app.session.UserSession;
import app.util.AppUtils;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.AlarmListViewModel;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.EndlessRecyclerOnScrollListener;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.List;

/**
 * Acts as its own title click handler, text watcher, refresh listener, bus callback and alarm row
 * listener, so user input and load results all arrive at this one object.
 */
public class AlarmListFragment extends BaseViewModelFragment<AlarmListViewModel, ListScreenBinding>
        implements TitleView.TitleClick, TextWatcher, SwipeRefreshLayout.OnRefreshListener, LiveDataBusController.LiveDataBusCallBack, AlarmAdapter.AlarmClickListener {

    public static final String TAG = "AlarmListFragment";

    /**
     * Created in initTitle, so it is null until init has run; the scroll listener and
     * handleMessage both rely on it.
     */
    public AlarmAdapter deviceListAdapter;

    /**
     * Current filter text. Typing and the time filter message set it, each fresh load and the
     * subtitle label clear it, and load-more results are filtered again with it.
     */
    public String search;

    /**
     * Device whose alarms are listed. When it is null the title falls back to the generic device
     * label, while refreshes and load-more calls read its IoT id.
     */
    public DeviceInfoBean deviceInfoBean=null;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment, so each instance keeps its own alarm list state.
        return this;
    }

    @Override
    public Class<AlarmListViewModel> getModelClass() {
        return AlarmListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alarm_list_maintain_layout;
    }

    private void initTitle(){
        // Only the role's enum ordinal is used here. For ordinals outside the cases below, no text
        // watcher is attached, so typing does not filter the list.
        int resId= UserSession.getInstance().getUser().getRoleType().ordinal();
        // role types that get the titled search bar
        switch (resId){
            case 4:
            case 5:
            case 6:
            case 7:
                getViewDataBinding().titleView.setContextTitleViewTypeInit(
                        R.mipmap.base_title_bg_setup_3x,
                        false,
                        deviceInfoBean==null?mActivity.getResources().getString(R.string.device):deviceInfoBean.getDeviceNickName(),
                        new int[]{R.mipmap.general_screening_icon_3x});
                getViewDataBinding().titleView.setTextWatcher(this);
                break;
            default:
                break;
        }
        getViewDataBinding().titleView.setHint(mActivity.getResources().getString(R.string.alarm_search));
        // The adapter is built here, so initTitle must run before the scroll listener added in
        // init can fire.
        deviceListAdapter = new AlarmAdapter();
        deviceListAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(deviceListAdapter);
        getViewDataBinding().refreshLayout.setOnRefreshListener(this);
        getViewDataBinding().refreshLayout.setColorSchemeResources(R.color.theme_color,android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        // After 200 ms the spinner is shown and the first load starts, so the list fills without
        // the user swiping.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewDataBinding().refreshLayout.setRefreshing(true);
                onRefresh();
            }
        }, 200);
    }

    /** 触发添加设备  */
    private void addDevice() {
        ((HomeActivity) mActivity).addDeviceFragment();
    }
    /**
     * Copies the alarm's device id, alias and location ids into a new device bean with the fixed
     * type 3. It then opens the alarm playback screen, passing the alarm time converted with
     * intValue.
     */
    private void creatReplay(AlarmBean alarmBean){
        DeviceInfoBean playInfoBean=new DeviceInfoBean();
        playInfoBean.setIotId(alarmBean.getIotId());
        playInfoBean.setDeviceNickName(alarmBean.getAliasName());
        playInfoBean.setCityId(alarmBean.getCity());
        playInfoBean.setRegionId(alarmBean.getRegion());
        playInfoBean.setStreetId(alarmBean.getStreet());
        playInfoBean.setCommunityId(alarmBean.getCommunity());
        playInfoBean.setDeviceType(3);
        ((HomeActivity) mActivity).creatMediaVideoFragment(playInfoBean, MediaVideoFragment.MediaVideoType.ALARM_PLAYBACK,alarmBean.getAlarmTime().intValue());
    }
    /**
     * Builds the same device bean as creatReplay but opens the media play screen, with no alarm
     * time.
     */
    private void creatPreview(AlarmBean alarmBean){
        DeviceInfoBean playInfoBean=new DeviceInfoBean();
        playInfoBean.setIotId(alarmBean.getIotId());
        playInfoBean.setDeviceNickName(alarmBean.getAliasName());
        playInfoBean.setCityId(alarmBean.getCity());
        playInfoBean.setRegionId(alarmBean.getRegion());
        playInfoBean.setStreetId(alarmBean.getStreet());
        playInfoBean.setCommunityId(alarmBean.getCommunity());
        playInfoBean.setDeviceType(3);
        ((HomeActivity) mActivity).creatMediaPlayFragment(playInfoBean);
    }
    /**
     * Shows the time filter panel in the fl_fragment_right container, set up with the search label
     * and two dimension offsets. Any exception while building it is caught, and then nothing is
     * shown.
     */
    private void creatTimeFilterFragment(){
        try {
            DialogFragment lightingFragment= TimeFilterFragment2.getInstance();
            lightingFragment.setInit(getResources().getString(R.string.alarm_search),new int[]{getResources().getDimensionPixelOffset( R.dimen.x262),getResources().getDimensionPixelOffset(R.dimen.x257)},true,true,false);
            replaceNoAnimFragment(lightingFragment, R.id.fl_fragment_right, DialogFragment.TAG);
        } catch (Exception e) {
        }
    }
    public static AlarmListFragment getInstance() {
        return new AlarmListFragment();
    }

    @Override
    public void init() {
        // Registers with the live data bus under TAG. onDestroyView removes the registration with
        // the same key.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.editTextCancleFocusableResponseClick();
        // Cleared before initTitle starts the first load, so leftover text does not filter the new
        // list.
        search = "";
        initTitle();
        getViewDataBinding().recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // only load more while the adapter is in load mode 2
                if ((deviceListAdapter.loadMode == 2) &&(RoleChecker.isCityRole()||RoleChecker.isDistrictRole()||RoleChecker.isStreetRole()||RoleChecker.isCommunityRole())) {
                    // loadMoreIotAlarms returns the adapter's next load mode. Another load starts
                    // only after a result message sets the mode back to 2. The list then jumps to
                    // its last loaded row.
                    int loadMode = baseViewModel.loadMoreIotAlarms(deviceInfoBean.getIotId());
                    deviceListAdapter.setLoadMode(loadMode);
                    getViewDataBinding().recyclerView.scrollToPosition(deviceListAdapter.data.size()-1);
                }
            }
        });
        getViewDataBinding().titleView.setClick(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        List<AlarmBean> filteredAlarms;
        // Load results carry arg1 0 for success, with obj holding the data. Any other arg1 means
        // obj is an HttpRequestAPI whose error text is shown as a toast.
        switch (msg.what) {
            // alarm list loaded
            case 65562:
                // A fresh load stops the spinner and clears both the search text and the field, so
                // the new list is shown unfiltered, and it allows load-more again by setting mode
                // 2.
                getViewDataBinding().refreshLayout.setRefreshing(false);
                getViewDataBinding().titleView.updataSearchTv("");
                search = "";
                deviceListAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    filteredAlarms = (List<AlarmBean>)msg.obj;
                    deviceListAdapter.setData(filteredAlarms);
                } else {
                    HttpRequestAPI resultEntity = (HttpRequestAPI)msg.obj;
                    ToastManager.getInstance().showToast(resultEntity.getErrorMsg());
                }
                break;
            // more alarms loaded
            case 65565:
                deviceListAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    String keyword = search;
                    // Load-more results are not appended here. The view model filters everything
                    // it holds with the current search text. Only when there is no filter does the
                    // list scroll, to position arg2 - 1: an arg2 of 20 lands on row 19.
                    filteredAlarms = baseViewModel.filterAlarmsByTime(keyword);
                    deviceListAdapter.setData(filteredAlarms);
                    if (TextUtils.isEmpty(keyword))
                        getViewDataBinding().recyclerView.scrollToPosition(msg.arg2-1);
                } else {
                    HttpRequestAPI resultEntity = (HttpRequestAPI)msg.obj;
                    ToastManager.getInstance().showToast(resultEntity.getErrorMsg());
                }
                break;

            // time filter chosen
            case 131095:
                String timeFilter = (String)msg.obj;
                // Stored so that later load-more results keep this filter.
                search = timeFilter;
                filteredAlarms = baseViewModel.filterAlarmsByTime(timeFilter);
                deviceListAdapter.setData(filteredAlarms);
                break;

            // reload requested
            case 131078:
                onRefresh();
                break;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // A panel in the right container, such as the time filter, is closed first and the back
        // press is consumed. Otherwise false is returned.
        if (null!=getFragment(R.id.fl_fragment_right)){
            removeNoAnimFragment(R.id.fl_fragment_right);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Uses the same TAG and callback as init, so the exact registration is removed before the
        // view goes.
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                ((HomeActivity) mActivity).onBackPressed();
                break;
            case R.id.left_icon:
                getViewDataBinding().titleView.updataSearchTv("");
                break;
            case R.id.first_image://搜索
                getViewDataBinding().titleView.updataSearch(true);
                getViewDataBinding().titleView.updateDefault(false);
                break;
            case R.id.subtitle_label:
                getViewDataBinding().titleView.updataSearch(false);
                getViewDataBinding().titleView.updateDefault(true);
                getViewDataBinding().titleView.updataSearchTv("");
                // Clears the field and filters with the empty string, so the list shows whatever
                // the view model returns for no filter.
                search = "";
                String filter = search;
                List<AlarmBean> filteredAlarms = baseViewModel.filterAlarmsByTime(filter);
                deviceListAdapter.setData(filteredAlarms);
                break;
            case R.id.device_list_search:
                creatTimeFilterFragment();
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Only these four roles load alarms. For any other role, a refresh starts no request.
        if(RoleChecker.isCityRole()||RoleChecker.isDistrictRole()||RoleChecker.isStreetRole()||RoleChecker.isCommunityRole()){
            // When loadIotAlarms returns false, the spinner is stopped here. Otherwise it stays on
            // until the list-loaded message clears it.
            if (!baseViewModel.loadIotAlarms(deviceInfoBean.getIotId()))
            {
                getViewDataBinding().refreshLayout.setRefreshing(false);
            }
        }


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onClick(View v, AlarmBean alarmBean) {
        ToastManager toastManager;
        switch (v.getId()) {
            case R.id.alarm_more_playback:
                // The playback action opens the media play screen through creatPreview, and only
                // when bit 6 of the user's permission mask is set. A null user or a clear bit
                // shows a permission toast instead.
                if(UserSession.getInstance().getUser()!=null&& AppUtils.isBit6Set(UserSession.getInstance().getUser().getPermissions())){
                    creatPreview(alarmBean);
                    return;
                }else {
                    toastManager=ToastManager.getInstance();
                    toastManager.showToast(mActivity.getResources().getString(R.string.permission_lack));
                    return;
                }
            case R.id.alarm_more_source_code:
                // The source action needs bit 7 and opens the alarm playback screen through
                // creatReplay.
                if(UserSession.getInstance().getUser()!=null&& AppUtils.isBit7Set(UserSession.getInstance().getUser().getPermissions())){
                    creatReplay(alarmBean);
                    return;
                }else {
                    toastManager=ToastManager.getInstance();
                    toastManager.showToast(mActivity.getResources().getString(R.string.permission_lack5));
                    return;
                }
            case R.id.alarm_more_forensics:
                forensicsClick(alarmBean);
                return;
            case R.id.alarm_more_alarm_details:
                // Tests the 0x20 bit of the permission mask directly rather than through AppUtils.
                if(UserSession.getInstance().getUser()!=null&& (UserSession.getInstance().getUser().getPermissions() & 0x20L) > 0L){
                    ((HomeActivity) mActivity).creatAlarmDetailsFragment(alarmBean);
                    return;
                }else {
                    toastManager=ToastManager.getInstance();
                    toastManager.showToast(mActivity.getResources().getString(R.string.permission_lack2));
                    return;
                }
            default:
                // Any other view id only shows the default permission toast.
                toastManager=ToastManager.getInstance();
                toastManager.showToast(mActivity.getResources().getString(R.string.permission_default));
                break;


        }
    }
    private void forensicsClick(AlarmBean alarmBean){
       // City, district and street-office users get the feedback screen, and a property user gets
       // the deal screen. Any other role gets no response.
       if(RoleChecker.isCityRole()||RoleChecker.isDistrictRole()||RoleChecker.isStreetRole()) {
            ((HomeActivity) mActivity).createAlarmFeedBack(alarmBean);
        } else if(RoleChecker.isCommunityRole()){
            ((HomeActivity) mActivity).createAlarmDealFragment(alarmBean);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit refilters the loaded alarms at once with the typed text. The stored search
        // field is updated to the typed text.
        search = s.toString();
        updateSearchAlarmList(s.toString());
    }
    /**
     * Passes the text to the view model's time filter and shows whatever list it returns.
     */
    private void updateSearchAlarmList(String s){
        List<AlarmBean> filteredAlarms = baseViewModel.filterAlarmsByTime(s);
        deviceListAdapter.setData(filteredAlarms);
    }

    /**
     * Call before the fragment's views are set up, since the title and every load read this bean.
     */
    public void setDeviceBean(DeviceInfoBean deviceInfoBean){
        this.deviceInfoBean=deviceInfoBean;
    }
}
