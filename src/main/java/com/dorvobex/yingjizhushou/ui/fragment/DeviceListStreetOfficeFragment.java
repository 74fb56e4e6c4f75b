/*
 * Shows the devices of one street office in a pull-to-refresh list that can be narrowed by typed
 * search text. A refresh looks up the area for the current district and title text in the local
 * database and asks the view model, which is shared with the parent fragment, for that office's
 * devices. The reply arrives in handleMessage as message 65549, which either fills the adapter or
 * shows an error and a no-data placeholder. Picking another office through the selection fragment
 * cancels pending requests, retitles the view, empties the list and refreshes. setCommunityId or
 * setInit should run before init, because init puts streetName in the title and onRefresh reads
 * the office back from that title.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.sql.DB;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import app.text.TextHelper;
import app.adapter.CommunityDeviceAdapter;
import app.databinding.SwipeRefreshTitleBinding2;
import app.session.UserSession;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.DeviceListRepository;

import java.util.ArrayList;
import java.util.List;

public class DeviceListStreetOfficeFragment extends BaseViewModelFragment<DeviceListRepository, SwipeRefreshTitleBinding2> implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack, CommunityDeviceAdapter.DeviceClickListener, SelectListItemFragment2.ClickCallBack {
    public static final String TAG = "DeviceListStreetOfficeFragment";
    /**
     * Region id passed to each area lookup; set by setCommunityId or setInit before the view is
     * built.
     */
    public String district = "";
    public String streetName = "";
    public CommunityDeviceAdapter adapter;
    /**
     * Area found by the latest refresh; null when no row matched the district and title.
     */
    public AreaBean areaBean;

    public static DeviceListStreetOfficeFragment getInstance() {
        DeviceListStreetOfficeFragment fragment = new DeviceListStreetOfficeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_street_office_layout;
    }


    @Override
    public Class<DeviceListRepository> getModelClass() {
        return DeviceListRepository.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scoping the view model to the parent fragment keeps it alive past this view, which is
        // why onDestroyView clears its street office data.
        return getParentFragment();
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        // Street-role users get a different title setup from every other role; both variants show
        // streetName and the same icon array.
        if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.STREET_ROLE){
            getViewDataBinding().titleView.setContextTitleViewTypeInit(0,false,streetName,new int[]{2131558515});

        }else {
            getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414,true,streetName,new int[]{2131558515});

        }
        getViewDataBinding().titleView.setTextWatcher(this);
        getViewDataBinding().titleView.setClick(this);

        getViewDataBinding().titleView.setHint(mActivity.getResources().getString(R.string.search_device_names));
        getViewDataBinding().refreshLayout.setOnRefreshListener(this);
        getViewDataBinding().refreshLayout.setColorSchemeResources(R.color.textColorBlue, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //默认加载可以下拉刷新
        onRefresh();
        // handleMessage, afterTextChanged and editChange all write to this adapter, and its
        // listener routes device taps to itemClick.
        adapter = new CommunityDeviceAdapter();
        adapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(adapter);
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65549:
                getViewDataBinding().refreshLayout.setRefreshing(false);
                // arg1 of 0 carries the device list in obj; any other value carries the
                // HttpRequestAPI holding the error details.
                if (msg.arg1 == 0) {
                    List<CommunityDeviceInfoBean> devices = (List<CommunityDeviceInfoBean>) msg.obj;
                    adapter.setData(devices);
                } else {
                    HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
                    // Result code 3903 shows the sql_error text and puts the no-data placeholder
                    // in the content container; any other code shows the message returned by the
                    // request.
                    if (httpRequestAPI.getResultCode() == 3903) {
                        ToastManager toastManager = ToastManager.getInstance();
                        TextHelper.passResourceString(mActivity,R.string.sql_error,toastManager);
                        creatNoDataFragment();
                    } else {
                        ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit filters through the view model and replaces the adapter contents; no request
        // is sent.
        List<CommunityDeviceInfoBean> list = baseViewModel.filterStreetOffices(s.toString());
        adapter.setData(list);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // The search icon switches the title into search mode and hides the default title.
            case R.id.first_image:
                getViewDataBinding().titleView.updataSearch(true);
                getViewDataBinding().titleView.updateDefault(false);
                break;
            case R.id.subtitle_label:
                getViewDataBinding().titleView.updataSearch(false);
                getViewDataBinding().titleView.updateDefault(true);
                // falls through: cancelling the search also clears its text
            case R.id.left_icon:
                getViewDataBinding().titleView.updataSearchTv("");
                break;
            case R.id.title:
            case R.id.district_select_area:
                // Only city and district roles may pick another street office. Other roles
                // ignore the tap.
                if (!RoleChecker.isCityRole() && !RoleChecker.isDistrictRole()){
                    return;
                }

                // Offers the areas under the current district; the chosen one comes back through
                // editChange.
                List<AreaBean> list = DB.getInstance().queryAreaBean(district);
                ((HomeActivity) mActivity).creatSelectListItemFragment2(0,mActivity.getResources().getString(R.string.attribution_street_office),list, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        // Needed because the view model outlives this view while the parent fragment remains.
        baseViewModel.clearStreetOffices();
        super.onDestroyView();
    }

    public void setCommunityId(String district, String streetName) {
        this.district = district;
        this.streetName = streetName;
    }

    public void setInit(String streetName) {
        // The district always comes from the signed-in user's region, whatever office is shown.
        district = UserSession.getInstance().getUser().getRegionId();
        this.streetName = streetName;
        // Street-role users are locked to their own street name, so the argument is ignored for
        // them.
        if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.STREET_ROLE){
            this.streetName = UserSession.getInstance().getUser().getStreetName();

        }

    }

    @Override
    public void onRefresh() {
        removeNoDataFragment();
        // The office is read from the title text rather than the streetName field, so after
        // editChange retitles the view to area X this looks up district plus X.
        String streetName = getViewDataBinding().titleView.getTitleString();
        areaBean = DB.getInstance().queryStreetOffice(district,streetName);
        // With no matching area any spinner the layout already started is stopped, and no request
        // is sent.
        if (areaBean == null){
            getViewDataBinding().refreshLayout.setRefreshing(false);
            return;
        }
        // The spinner is turned off again by handleMessage when the 65549 reply arrives.
        getViewDataBinding().refreshLayout.setRefreshing(true);
        baseViewModel.requestStreetOffices(5, areaBean.id);

        // With search mode open the box is emptied, which runs afterTextChanged with an empty
        // string and refills the adapter from the view model.
        if (getViewDataBinding().titleView.getTitleViewBean().getShowSearch()){
            getViewDataBinding().titleView.updataSearchTv("");
        }
    }


    @Override
    public void itemClick(CommunityDeviceInfoBean device) {
        // Feeds the title's search-cancel view to the click handler so search mode is closed as if
        // tapped, then the parent, which must be a DeviceFragment, opens the maintenance screen
        // for this device id.
        this.onSingleClick(getViewDataBinding().titleView.getSearchCancleView());
        ((DeviceFragment) getParentFragment()).addDeviceListMaintainFragment(device.getId());
    }

    @Override
    public void editChange(Object item, int position) {
        // Cancelling outstanding 65549 requests stops a late reply for the previous office from
        // overwriting the new list.
        baseViewModel.cancelRequests(65549);
        AreaBean areaBean = (AreaBean) item;
        getViewDataBinding().titleView.updataTitleName(areaBean.getName());
        CommunityDeviceAdapter adapter = this.adapter;
        // The old office's devices are cleared at once so they are not shown while the new office
        // loads.
        adapter.data = new ArrayList<>();
        adapter.notifyDataSetChanged();
        onRefresh();
    }

    private void removeNoDataFragment() {
        // Any placeholder left by an earlier failure is removed on each refresh so it does not
        // cover new results.
        Fragment fragment = getFragment(R.id.content);
        if (fragment instanceof NoDataFragment){
            removeNoAnimFragment((BaseFragment) fragment);
        }
    }
    private void creatNoDataFragment() {
        NoDataFragment noDataFragment = NoDataFragment.getInstance();
        // Added to the same content container that removeNoDataFragment inspects, so the next
        // refresh takes it away.
        addNoAnimFragment(noDataFragment,R.id.content,"NoDataFragment");
    }
}
