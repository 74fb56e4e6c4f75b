/*
 * Shows the devices of one district, one level below the city list, in the same parent
 * DeviceFragment and with the same shared DeviceListRepository. setInit or setDistrictId supplies
 * the city id and title name before init. init starts a refresh, which looks the title name up
 * under that id and requests level-4 devices, and handleMessage fills the list. City users can
 * pick another area from a list. editChange then cancels the pending request, renames the title,
 * empties the list and refreshes. Tapping a row closes search and asks the parent to open the
 * street-office level.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.sql.DB;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import app.adapter.CommunityDeviceAdapter;
import app.session.UserSession;
import app.databinding.SwipeRefreshTitleBinding2;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.DeviceListRepository;

import java.util.ArrayList;
import java.util.List;

public class DeviceListDistrictFragment extends BaseViewModelFragment<DeviceListRepository, SwipeRefreshTitleBinding2>
        implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, TitleView.TitleClick,
        LiveDataBusController.LiveDataBusCallBack, CommunityDeviceAdapter.DeviceClickListener, SelectListItemFragment2.ClickCallBack {
    public static final String TAG = "DeviceListDistrictFragment";
    public CommunityDeviceAdapter adapter;
    public AreaBean areaBean;
    public String district="";
    public String streetName="";


    /**
     * Passing the search-cancel view runs the cancel and clear steps of onSingleClick before
     * moving on. The id sent to the parent comes from the areaBean set by the last successful
     * onRefresh lookup.
     */
    @Override
    public void itemClick(CommunityDeviceInfoBean bean) {
        onSingleClick(getViewDataBinding().titleView.getSearchCancleView());
        ((DeviceFragment)getParentFragment()).addDeviceListStreetOfficeFragment(""+areaBean.getId(),bean.getName());
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister("DeviceListDistrictFragment", this, null);
        // District-role users get the 0/false title setup, and other roles get the resource id and
        // true.
        if (UserSession.getInstance().getUser().getRoleType() == UserInfoBean.RoleType.DISTRICT_ROLE) {
            getViewDataBinding().titleView.setContextTitleViewTypeInit(0, false, streetName, new int[]{2131558515});
        } else {
            getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, true, streetName, new int[]{2131558515});
        }
        getViewDataBinding().titleView.setTextWatcher(this);
        getViewDataBinding().titleView.setClick(this);
        getViewDataBinding().titleView.setHint(mActivity.getResources().getString(2131755480));
        getViewDataBinding().refreshLayout.setOnRefreshListener(this);
        getViewDataBinding().refreshLayout.setColorSchemeResources(2131099682, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        onRefresh();
        adapter = new CommunityDeviceAdapter();
        adapter.listener = this;

        getViewDataBinding().recyclerView.setAdapter(adapter);

    }

    /**
     * districtId is the key for the DB lookups in onRefresh and in the area picker. districtName
     * becomes the title, and onRefresh looks up the area by that title.
     */
    public void setDistrictId(String districtId, String districtName) {
        this.district = districtId;
        this.streetName=districtName;
    }

    public static DeviceListDistrictFragment getInstance() {
        return new DeviceListDistrictFragment();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit filters the model's district list and replaces the adapter's rows.
        List<CommunityDeviceInfoBean> programs = baseViewModel.filterDistricts(s.toString());
        adapter.setData(programs);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public int getLayoutId() {
        return 2131492974;
    }

    @Override
    public Class<DeviceListRepository> getModelClass() {
        return DeviceListRepository.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getParentFragment();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            // search cancel: leave search mode, then also clear the text
            case 2131296985:
                getViewDataBinding().titleView.updataSearch(false);
                getViewDataBinding().titleView.updateDefault(true);
            // clear search text
            case 2131296429:
                getViewDataBinding().titleView.updataSearchTv("");
                break;
            // enter search mode
            case 2131296935:
                getViewDataBinding().titleView.updataSearch(true);
                getViewDataBinding().titleView.updateDefault(false);
                break;
            // open the area picker
            case R.id.title:
            // Both ids open the same picker. It lists the areas stored under district and runs
            // only for city users.
            case 2131297136:
                // The picker calls editChange on this fragment with the chosen AreaBean.
                if (RoleChecker.isCityRole()) {
                    List<AreaBean> areas = DB.getInstance().queryAreaBean(district);
                    ((HomeActivity) mActivity).creatSelectListItemFragment2(0, mActivity.getResources().getString(2131755536), areas, this);
                }
                break;
            // back
            case 2131296672:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        String name=getViewDataBinding().titleView.getTitleString();
        // Looks up the area by the stored district id and the title name. If nothing matches, only
        // the spinner is stopped and no request is sent.
        areaBean = DB.getInstance().queryStreetOffice(district,name);
        if (areaBean!=null){
            getViewDataBinding().refreshLayout.setRefreshing(true);
            // Requests level 4 for the found area.
            baseViewModel.requestDistricts(4,areaBean.id);
            if (getViewDataBinding().titleView.getTitleViewBean().getShowSearch())
                getViewDataBinding().titleView.updataSearchTv("");
        } else {
            getViewDataBinding().refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Unlike the city list, an error here is always shown as a toast, whichever page the
        // parent is showing.
        switch (msg.what) {
            case 65550:
                getViewDataBinding().refreshLayout.setRefreshing(false);
                if (msg.arg1 == 0) {
                    List<CommunityDeviceInfoBean> devices = (List<CommunityDeviceInfoBean>) msg.obj;
                    adapter.setData(devices);

                } else {
                    HttpRequestAPI errorBean = (HttpRequestAPI) msg.obj;
                    ToastManager.getInstance().showToast(errorBean.getErrorMsg());
                }
                break;
            default:
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister("DeviceListDistrictFragment", this, null);
        // Clears the district data held in the shared model so a later district list does not
        // start with these rows.
        baseViewModel.clearDistricts();
        super.onDestroyView();
    }

    @Override
    public void editChange(Object data, int pos) {
        // Cancels any request still waiting for a 65550 reply, so a late answer for the previous
        // area cannot fill the list after the switch.
        baseViewModel.cancelRequests(65550);
        // The new name must be in the title before onRefresh, which reads it to find the area.
        getViewDataBinding().titleView.updataTitleName(((AreaBean)data).getName());
        // This local name points to the same adapter object as the field.
        CommunityDeviceAdapter adapter = this.adapter;
        // Empties the rows at once, so the old area's devices are not shown while the new request
        // runs.
        adapter.data = new ArrayList<>();
        adapter.notifyDataSetChanged();
        onRefresh();
    }

    public void setInit(String streetName) {
        // The district key is always the user's city id here, whatever is passed. For
        // district-role users the title becomes the user's region name instead of the argument.
        this.district=UserSession.getInstance().getUser().getCityId();
        this.streetName=UserSession.getInstance().getUser().getRoleType()==UserInfoBean.RoleType.DISTRICT_ROLE?UserSession.getInstance().getUser().getRegionName():streetName;
    }
}
