/*
 * Shows the signed-in user's devices in a pull-to-refresh RecyclerView, fetching pages through a
 * DeviceListRepository and narrowing them by search text or online status. init registers on the
 * bus, sets up the title bar by role, clears the repository and sends the first request. Replies
 * arrive in handleMessage, which stops the spinner, resets the load mode and rebuilds the adapter
 * data through updateSearchDeviceList. The community id, the status rule and the one popup
 * reference are shared by title clicks, the street picker callback and refreshes, and the
 * community id must be set before onRefresh reads it. Other screens can also ask over the bus for
 * the next device or the filtered list.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.EndlessRecyclerOnScrollListener;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.dorvobex.yingjizhushou.zxing.activity.CaptureActivity;
import com.umeng.umcrash.R;

import app.adapter.DeviceAdapter;
import app.adapter.StringAdapter;
import app.session.UserSession;
import app.databinding.SwipeRecyclerBinding;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.DeviceListRepository;

import app.text.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own listener for title clicks, search text, device row buttons, pull to refresh, bus
 * messages and street selection, so all of these paths read and write the same fields below.
 */
public class DeviceListMaintainFragment extends BaseViewModelFragment<DeviceListRepository, SwipeRecyclerBinding>
        implements TitleView.TitleClick, TextWatcher, DeviceAdapter.DeviceClickListener, SwipeRefreshLayout.OnRefreshListener, LiveDataBusController.LiveDataBusCallBack, SelectListItemFragment2.ClickCallBack {

    /**
     * Key under which init registers on the bus and onDestroyView unregisters; messages sent to
     * this key are handled in handleMessage.
     */
    public static final String TAG = "DeviceListMaintainFragment";

    /**
     * Created in init; handleMessage and editChange also edit or replace its data list directly,
     * then notify it.
     */
    public DeviceAdapter deviceListAdapter;

    /**
     * Community used by community-scoped requests; initTitle overwrites it for role ordinal 7 and
     * editChange replaces it when a street is picked.
     */
    public String mCommunityId;

    /**
     * For community-scoped roles this must be set before init, because init's first onRefresh
     * passes it to the repository.
     */
    public void setCommunityId(String communityId) {
        mCommunityId = communityId;
    }

    /**
     * One slot shared by the add-device menu and the status filter list; while either is open, a
     * tap on either button only dismisses it and clears this field.
     */
    public PopupWindow popupWindow;

    /**
     * Status rule applied by sortDeviceList while the search box is hidden: NO_RULE keeps all
     * devices, ONLINE_RULE drops status 0 and OFF_RULE drops status 1.
     */
    public enum DeviceFilterRule {
        NO_RULE,
        ONLINE_RULE,
        OFF_RULE
    }

    public DeviceFilterRule nowRule = DeviceFilterRule.NO_RULE;

    /**
     * Loaded only in initTitle's ordinal 3 branch; index 0 seeds the toggle text, a match on index
     * 1 selects ONLINE_RULE, index 2 OFF_RULE, and any other label NO_RULE.
     */
    public String[] stringArray;

    public static DeviceListMaintainFragment getInstance() {
        return new DeviceListMaintainFragment();
    }

    /**
     * Only the two role groups below send a request; any other role leaves res false.
     */
    @Override
    public void onRefresh() {

        // When no request is sent, res stays false and the spinner is stopped below, so it does
        // not keep spinning with nothing to answer it.
        boolean res = false;
        if (RoleChecker.isSupervisorRole() || RoleChecker.isMaintainRole()) {
            res = baseViewModel.refreshDevices();
        } else if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole() ||
                RoleChecker.isStreetRole() || RoleChecker.isCommunityRole()) {
            res = baseViewModel.requestDevices(mCommunityId);
        }
        if (!res) {
            getViewDataBinding().swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        //初始化界面UI
        initTitle();

        // The fragment itself handles the row buttons, so taps arrive in onClick.
        deviceListAdapter = new DeviceAdapter();
        deviceListAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(deviceListAdapter);

        getViewDataBinding().swipeRefreshLayout.setOnRefreshListener(this);
        getViewDataBinding().swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // The view model is scoped to the parent fragment and can keep devices from an earlier
        // view; clearing first makes the first refresh start empty.
        baseViewModel.clearDevices();
        //发送查询第一页设备的请求
        onRefresh();

        //加载更多设备
        getViewDataBinding().recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

                // A page is requested only in load mode 2; the repository's returned mode is
                // stored on the adapter, and both reply cases in handleMessage set it back to 2.
                if (deviceListAdapter.loadMode == 2) {
                    int mode;
                    if (RoleChecker.isCityRole() || RoleChecker.isDistrictRole() ||
                            RoleChecker.isStreetRole() || RoleChecker.isCommunityRole()) {
                        mode = baseViewModel.loadMoreDevicesInCommunity(mCommunityId);
                    } else if (RoleChecker.isSupervisorRole() || RoleChecker.isMaintainRole()) {
                        mode = baseViewModel.loadMoreDevices();
                    } else {
                        //无权限的角色不请求数据
                        return;
                    }
                    deviceListAdapter.setLoadMode(mode);
                    // Scrolls to the last row, for example position 19 when the adapter reports 20
                    // items.
                    getViewDataBinding().recyclerView.scrollToPosition(deviceListAdapter.getItemCount() - 1);
                }
            }
        });

        getViewDataBinding().titleView.setClick(this);
    }

    private void initTitle() {

        // 按角色类型的序号初始化标题栏
        switch (UserSession.getInstance().getUser().getRoleType().ordinal()) {
            // Ordinal 2 opens with the search box already shown and its cancel button hidden, so
            // updateSearchDeviceList filters by typed text from the start.
            case 2:
                getViewDataBinding().titleView.setTextWatcher(this);
                getViewDataBinding().titleView.setClick(this);
                getViewDataBinding().titleView.setHint(mActivity.getResources().getString(R.string.member_list_device_hint));
                getViewDataBinding().titleView.setContextTitleViewTypeInitShowSearch();
                getViewDataBinding().titleView.hideSearchCancle();
                return;
            // Ordinal 3 is the only branch that loads stringArray and shows the status toggle,
            // which starts on stringArray[0].
            case 3:
                //筛选规则
                stringArray = mActivity.getResources().getStringArray(R.array.filterDevice);
                getViewDataBinding().titleView.setContextTitleViewTypeInit(0,
                        mActivity.getResources().getString(R.string.all), new int[]{R.drawable.jiantou,
                                R.drawable.smssdk_contacts_more});
                //搜索框
                getViewDataBinding().titleView.setTextWatcher(this);
                getViewDataBinding().titleView.setHint(mActivity.getResources().getString(R.string.member_list_device_hint));
                getViewDataBinding().titleView.setContextTitleViewTypeInitToggle(stringArray[0]);
                return;
            // Ordinals 4 to 6 show the street office the repository finds for mCommunityId, or the
            // "all" text when it returns null.
            case 4:
            case 5:
            case 6:
                CommunityDeviceInfoBean streetOffice = baseViewModel.getStreetOffice(mCommunityId);
                getViewDataBinding().titleView.setTextWatcher(this);
                getViewDataBinding().titleView.setHint(mActivity.getResources().getString(R.string.member_list_device_hint));
                getViewDataBinding().titleView.setContextTitleViewTypeInit(R.drawable.title_back, true,
                        streetOffice == null ? mActivity.getResources().getString(R.string.all) : streetOffice.getName(),
                        new int[]{R.drawable.smssdk_contacts_more});
                return;
            // Ordinal 7 takes its community from the session; initTitle runs before the first
            // onRefresh in init, so that request already uses it.
            case 7:
                mCommunityId = UserSession.getInstance().getUser().getCommunityId();
                getViewDataBinding().titleView.setTextWatcher(this);
                getViewDataBinding().titleView.setHint(mActivity.getResources().getString(R.string.member_list_device_hint));
                getViewDataBinding().titleView.setContextTitleViewTypeInit(0,
                        false,
                        UserSession.getInstance().getUser().getCommunityName(),
                        new int[]{R.drawable.smssdk_contacts_more});
                return;
            // Other ordinals leave the title unconfigured, though init still sets this fragment as
            // its click listener.
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        // Uses the same TAG as init so the bus drops this registration before the view goes away.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_list_maintain_layout;
    }

    /**
     * 子类自用什么类型的ViewModel就要覆盖重写该方法
     */
    @Override
    public Class<DeviceListRepository> getModelClass() {
        return DeviceListRepository.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scoping the repository to the parent fragment lets fragments under the same parent share
        // one instance and its device list.
        return getParentFragment();
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Every case returns false; only the refresh and load-more replies can fall through to the
        // error toast at the end.
        switch (msg.what) {
            // An arg1 of 0 rebuilds the list with empty search text, matching the search box
            // cleared just above; any other arg1 breaks out to the error toast.
            case 65544:
                //刷新列表返回
                getViewDataBinding().swipeRefreshLayout.setRefreshing(false);
                getViewDataBinding().titleView.updataSearchTv("");
                deviceListAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    updateSearchDeviceList("");
                    return false;
                }
                break;
            case 65563:
            case 131078:
                //重新请求
                onRefresh();
                return false;
            // Load more keeps the current search text, so the grown list is filtered the same way
            // as the rows already shown.
            case 65568:
                //加载更多返回
                deviceListAdapter.setLoadMode(2);
                if (msg.arg1 == 0) {
                    updateSearchDeviceList(getViewDataBinding().titleView.getSearchTv());
                    return false;
                }
                break;
            // obj is cast without a type check; the device goes to index 0 of a non-empty list, is
            // appended to an empty one (also index 0), or starts a new list when data is null.
            case 131084: {
                //新设备插入列表顶部
                DeviceInfoBean device = (DeviceInfoBean) msg.obj;
                List<DeviceInfoBean> data = deviceListAdapter.data;
                if (data != null) {
                    if (data.size() > 0) {
                        deviceListAdapter.data.add(0, device);
                    } else {
                        deviceListAdapter.data.add(device);
                    }
                } else {
                    deviceListAdapter.data = new ArrayList<>();
                    deviceListAdapter.data.add(device);
                }
                deviceListAdapter.notifyDataSetChanged();
                return false;
            }
            case 131086: {
                RecyclerView.Adapter adapter = deviceListAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
            // A reply with code 131107 is always sent to MediaPlayFragment, carrying null when obj
            // is not a DeviceInfoBean or the filtered list is null or empty.
            case 131106: {
                //为播放界面获取下一个设备
                DeviceInfoBean mNextDevice = null;
                if (msg.obj instanceof DeviceInfoBean) {
                    // Filters by the current search text only; the status rule used by
                    // sortDeviceList is not applied here.
                    List<DeviceInfoBean> mList = baseViewModel.filterDevices(getViewDataBinding().titleView.getSearchTv());
                    if (mList != null && mList.size() > 0) {
                        mNextDevice = getNextDeviceInfo((DeviceInfoBean) msg.obj, mList);
                    }
                }
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment", Message.obtain(null, 131107, mNextDevice));
                return false;
            }
            // The list sent back with code 131109 is whatever filterDevices returns for the
            // current search text, and may be null.
            case 131108: {
                //为切换设备界面提供设备列表
                List<DeviceInfoBean> mList = baseViewModel.filterDevices(getViewDataBinding().titleView.getSearchTv());
                LiveDataBusController.getInstance().sendBusMessage("SwitchDeviceFragment", Message.obtain(null, 131109, mList));
                return false;
            }
            default:
                return false;
        }
        //请求失败，提示错误信息
        HttpRequestAPI error = (HttpRequestAPI) msg.obj;
        ToastManager.getInstance().showToast(error.getErrorMsg());
        return false;
    }

    /**
     * Matches by iotId and returns the following entry, wrapping around: in a list of three, index
     * 1 gives index 2, index 2 (last) gives index 0, and no match also gives index 0. Any
     * exception, such as curr having a null iotId, yields null.
     */
    private DeviceInfoBean getNextDeviceInfo(DeviceInfoBean curr, List<DeviceInfoBean> list) {

        DeviceInfoBean mNextDevice = null;
        try {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (curr.getIotId().equals(list.get(i).getIotId())) {
                    index = i;
                    break;
                }
            }

            if (index == -1 || index == list.size() - 1) {
                mNextDevice = list.get(0);
            } else {
                mNextDevice = list.get(index + 1);
            }
        } catch (Exception e) {
        }
        return mNextDevice;
    }

    /**
     * While the search box shows, the list is filtered by text and the status rule is ignored;
     * when it is hidden, the status rule applies and the text is ignored.
     */
    private void updateSearchDeviceList(String s) {

        List<DeviceInfoBean> list;
        if (getViewDataBinding().titleView.getSearchShow()) {
            list = baseViewModel.filterDevices(s);
            deviceListAdapter.setData(list);
        } else {
            sortDeviceList();
        }
    }


    /**
     * Rebuilds the adapter data from the unfiltered repository list minus devices the status rule
     * excludes. For statuses [1, 0, 1] under OFF_RULE only the status 0 device stays; a status
     * other than 0 or 1 stays under every rule, and a null list is passed on to setData as null.
     */
    private void sortDeviceList() {

        // 获取过滤后的设备列表
        List<DeviceInfoBean> list = baseViewModel.filterDevices("");
        if (nowRule == DeviceFilterRule.OFF_RULE) {
            if (list != null) {
                Iterator<DeviceInfoBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    DeviceInfoBean next = iterator.next();
                    // 在线状态, 0:离线， 1:在线
                    if (next.getOnlineStatus() == 1) {
                        iterator.remove();
                    }
                }
            }
        } else if (nowRule == DeviceFilterRule.ONLINE_RULE) {
            if (list != null) {
                Iterator<DeviceInfoBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    DeviceInfoBean next = iterator.next();
                    // 在线状态, 0:离线， 1:在线
                    if (next.getOnlineStatus() == 0) {
                        iterator.remove();
                    }
                }
            }
        }
        deviceListAdapter.setData(list);

    }

    /**--------------------------------------------- Override Listener ---------------------------------------------*/

    @Override
    public void onClick(View v, DeviceInfoBean item) {

        switch (v.getId()) {
            // Snapshot needs permission bit 6 and an online device; a null user gets the
            // permission toast, as does a missing bit.
            case R.id.snapshot:
                if (UserSession.getInstance().getUser() != null &&
                        AppUtils.isBit6Set(UserSession.getInstance().getUser().getPermissions())) {
                    if (item.getOnlineStatus() == 0) {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.device_off_line));
                        return;
                    }
                    ((HomeActivity) mActivity).creatMediaPlayFragment(item, MediaPlayFragment.FORMTYPE.FORM_DEVICE_LIST);
                } else {
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.permission_error));
                }
                break;
            // Video follows the same checks with permission bit 7 and its own permission message.
            case R.id.video:
                if (UserSession.getInstance().getUser() != null &&
                        AppUtils.isBit7Set(UserSession.getInstance().getUser().getPermissions())) {
                    if (item.getOnlineStatus() == 0) {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.device_off_line));
                        return;
                    }
                    ((HomeActivity) mActivity).creatMediaVideoFragment(item);
                } else {
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.permission_error2));
                }
                break;
            // The destination depends on role; a role in none of these groups does nothing.
            case R.id.person_report:
                // The maintenance role expects the parent fragment to be a DeviceFragment.
                if (RoleChecker.isMaintainRole()) {
                    ((DeviceFragment)getParentFragment()).creatForensicListFeedBackFragment(item);
                } else if (RoleChecker.isSupervisorRole()) {
                    // 布控上报
                    ((HomeActivity) mActivity).creatForensicDealFragment(item);
                } else if (RoleChecker.isCityRole() || RoleChecker.isStreetRole() ||
                        RoleChecker.isDistrictRole() || RoleChecker.isCommunityRole()) {
                    ((HomeActivity) mActivity).createAlarmListFragment(item);
                }
                break;
            // Device settings open for every role, with no permission check here.
            case R.id.config:
                ((HomeActivity) mActivity).creatDeviceSet(item);
                break;
        }
    }


    /**--------------------------------------------- TitleClick Listener ---------------------------------------------*/

    @Override
    public void onSingleClick(View view) {

        switch (view.getId()) {
            // Only city, street and district roles get the street picker; passing this as the
            // callback routes the choice to editChange.
            case R.id.title:
            case R.id.district_select_area:
                if (RoleChecker.isCityRole() || RoleChecker.isStreetRole() || RoleChecker.isDistrictRole()) {
                    ((HomeActivity)mActivity).creatSelectListItemFragment2(0, mActivity.getResources().getString(R.string.selectStreet), baseViewModel.getStreetOffices(), this);
                }
                break;
            // The maintenance specialist gets the add-device menu; any other role opens the search
            // box in the title.
            case R.id.first_image://右上角按钮
                UserInfoBean.RoleType mRoleType = UserSession.getInstance().getUser().getRoleType();
                if (mRoleType == UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        return;
                    }
                    // The three handled ids dismiss the menu after acting; any other id returns
                    // and leaves it open. Scanning starts the capture screen with request code
                    // 11002 and then falls through to addDevice as well.
                    View.OnClickListener menuClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.scan_add_member:
                                    Intent intent = new Intent(mActivity, CaptureActivity.class);
                                    intent.putExtra("requestCode", 11002);
                                    mActivity.startActivityForResult(intent, 11002);
                                    // 继续进入添加设备界面
                                case R.id.manual_add_member:
                                    addDevice();
                                    break;
                                case R.id.member_manage:
                                    ToastManager toastManager = ToastManager.getInstance();
                                    TextHelper.passResourceString(mActivity, R.string.no_open, toastManager);
                                    break;
                                default:
                                    return;
                            }
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    };
                    // Width and height both come from the same dimension resource.
                    PopupWindow window = new PopupWindow();
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_for_device_config, null);
                    window.setContentView(inflate);
                    window.setOutsideTouchable(true);
                    window.setElevation(100);
                    window.setHeight((int) mActivity.getResources().getDimension(R.dimen.tree_title_size));
                    window.setWidth((int) mActivity.getResources().getDimension(R.dimen.tree_title_size));
                    inflate.findViewById(R.id.scan_add_member).setOnClickListener(menuClickListener);
                    inflate.findViewById(R.id.manual_add_member).setOnClickListener(menuClickListener);
                    inflate.findViewById(R.id.member_manage).setOnClickListener(menuClickListener);

                    popupWindow = window;
                    // Shown 30 pixels below the tapped button.
                    popupWindow.showAsDropDown(view, 0, 30);
                    return;
                }

                getViewDataBinding().titleView.updataSearch(true);
                getViewDataBinding().titleView.updateDefault(false);
                break;
            case 2131296937:
                // 维护人员角色打开搜索框
                if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE) {
                    getViewDataBinding().titleView.updataSearch(true);
                    getViewDataBinding().titleView.updateDefault(false);
                }
                break;
            case R.id.back:
                //返回
                ((HomeActivity) mActivity).onBackPressed();
                break;
            case 2131296429:
                // 清空搜索内容
                getViewDataBinding().titleView.updataSearchTv("");
                break;
            // Closes the search box, restores the default title and clears the search text.
            case R.id.subtitle_label:
                getViewDataBinding().titleView.updataSearch(false);
                getViewDataBinding().titleView.updateDefault(true);
                getViewDataBinding().titleView.updataSearchTv("");
                break;
            // Shows the status labels from stringArray, which initTitle loads only for role
            // ordinal 3.
            case R.id.toggle_all_status:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return;
                }

                popupWindow = AppUtils.createListPopupWindow(mActivity,
                        new StringAdapter.StringItemClickListener() {
                            // Picking the rule already in force returns early; otherwise the rule
                            // is stored before sortDeviceList runs, so the rebuilt list uses it,
                            // and the toggle label shows the choice.
                            @Override
                            public void onItemClick(String s, int position) {
                                // 在新的规则已经使用当前规则
                                if (stringArray[1].equals(s)) {
                                    // 在线
                                    if (nowRule == DeviceFilterRule.ONLINE_RULE) {
                                        return;
                                    }
                                    nowRule = DeviceFilterRule.ONLINE_RULE;
                                } else if (stringArray[2].equals(s)) {
                                    // 离线
                                    if (nowRule == DeviceFilterRule.OFF_RULE) {
                                        return;
                                    }
                                    nowRule = DeviceFilterRule.OFF_RULE;
                                } else {
                                    // 准备切换到全部
                                    if (nowRule == DeviceFilterRule.NO_RULE) {
                                        return;
                                    }
                                    nowRule = DeviceFilterRule.NO_RULE;
                                }
                                getViewDataBinding().titleView.setContextTitleViewTypeInitToggle(s);

                                sortDeviceList();

                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }, Arrays.asList(stringArray),
                        mActivity.getResources().getDimensionPixelOffset(R.dimen.m80dp), false
                );
                // Anchored under the toggle view, 30 pixels down.
                popupWindow.showAsDropDown(getViewDataBinding().titleView.getShowToggle(), 0, 30);
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    private void addDevice() {
        ((HomeActivity) mActivity).addDeviceFragment();
    }

    /**
     * Only afterTextChanged acts on search edits; the other two TextWatcher methods are left
     * empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit rebuilds the list from the devices already in the repository, so typing sends no
     * request.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        updateSearchDeviceList(editable.toString());
    }

    /**
     * Switching street clears the repository and cancels requests with code 65544, the same code
     * as the refresh reply in handleMessage. The new id is then stored before onRefresh, which
     * passes it to requestDevices. data is cast to CommunityDeviceInfoBean without a check.
     */
    @Override
    public void editChange(Object data, int type) {

        // 清理界面和数据，切换街道了
        baseViewModel.clearDevices();
        baseViewModel.cancelRequests(65544);

        CommunityDeviceInfoBean bean = (CommunityDeviceInfoBean) data;

        mCommunityId = bean.getId();
        getViewDataBinding().titleView.updataTitleName(bean.getName());
        // A fresh empty list removes the old street's rows at once, and load mode 2 lets paging
        // resume after the new reply.
        deviceListAdapter.data = new ArrayList<>();
        deviceListAdapter.notifyDataSetChanged();
        deviceListAdapter.setLoadMode(2);

        // 重新请求
        onRefresh();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
