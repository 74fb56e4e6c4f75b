/*
 * Shows the devices of one city as a list that can be refreshed and searched, inside a parent
 * DeviceFragment. init sets up the title bar and starts a refresh. onRefresh resolves the title
 * text to an AreaBean in the local DB and asks the shared DeviceListRepository for that city's
 * devices. The answer comes back through handleMessage, which fills the adapter. Text typed in the
 * title bar filters the loaded list, and tapping a row asks the parent to open the district level
 * for that row's name.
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
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.CommunityDeviceAdapter;
import app.session.UserSession;
import app.databinding.SwipeRefreshTitleBinding2;
import app.util2.ToastManager;
import app.viewmodel.DeviceListRepository;

import java.util.List;

public class DeviceListCityFragment extends BaseViewModelFragment<DeviceListRepository, SwipeRefreshTitleBinding2>
        implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, TitleView.TitleClick,
        LiveDataBusController.LiveDataBusCallBack, CommunityDeviceAdapter.DeviceClickListener {
    public static final String TAG = "DeviceListCityFragment";
    public CommunityDeviceAdapter adapter;
    public AreaBean areaBean;
    public String streetName="";

    /**
     * Passes the logged-in user's city id and the tapped row's name to the parent. The cast means
     * this fragment must sit inside a DeviceFragment.
     */
    @Override
    public void itemClick(CommunityDeviceInfoBean bean) {
        ((DeviceFragment)getParentFragment()).addDeviceListDistrictFragment(UserSession.getInstance().getUser().getCityId(),bean.getName());
    }

    @Override
    public void init() {
        // The key "DeviceListCityFragment" must match the one in onDestroyView, or the callback
        // stays registered after the view is gone.
        LiveDataBusController.getInstance().addRegister("DeviceListCityFragment",this,null);
       // City-role users get a title with 0 and false for the first two settings, and other roles
       // get a resource id and true. The title text is streetName, so setInit has to run before
       // init.
       if (UserSession.getInstance().getUser().getRoleType()==UserInfoBean.RoleType.CITY_ROLE){
           getViewDataBinding().titleView.setContextTitleViewTypeInit(0, false, streetName, new int[]{2131558515});
       }else {
           getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, true, streetName, new int[]{2131558515});
       }
        getViewDataBinding().titleView.setTextWatcher(this);
        getViewDataBinding().titleView.setClick(this);
        getViewDataBinding().titleView.setHint(mActivity.getResources().getString(2131755476));
        getViewDataBinding().refreshLayout.setOnRefreshListener(this);
        getViewDataBinding().refreshLayout.setColorSchemeResources(2131099682, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // This only starts the request. The adapter is built below, and the list data arrives
        // later in handleMessage.
        onRefresh();
        adapter = new CommunityDeviceAdapter();
        adapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(adapter);

    }

    public static DeviceListCityFragment getInstance() {
        return new DeviceListCityFragment();
    }

    /**
     * Filters through the model rather than the adapter, so each keystroke is matched against the
     * model's list of cities and not the rows already filtered.
     */
    private void updateSearchDeviceList(String keyword) {
        List<CommunityDeviceInfoBean> programs = baseViewModel.filterCities(keyword);
        adapter.setData(programs);
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSearchDeviceList(s.toString());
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

    /**
     * Returns the parent fragment, not this one, as the owner for DeviceListRepository. The
     * district list does the same, so both draw on one store held by the parent.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getParentFragment();
    }

    @Override
    public void onSingleClick(View v) {
        // The first case has no break, so cancelling search also runs the clear-text step.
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
        // The area is found by the text in the title, so whatever name setInit put there decides
        // which city is loaded.
        String name=getViewDataBinding().titleView.getTitleString();
        // If no level-3 area matches the name, areaBean becomes null and the else branch only
        // stops the spinner, with no request and the list left unchanged.
        areaBean = DB.getInstance().queryCity(3,name);
        if (areaBean!=null){
            getViewDataBinding().refreshLayout.setRefreshing(true);
            baseViewModel.requestCities(3,areaBean.id);
            // Clearing the search text fires afterTextChanged with "", which resets the filter to
            // the full list.
            if (getViewDataBinding().titleView.getTitleViewBean().getShowSearch())
                getViewDataBinding().titleView.updataSearchTv("");
        } else {
            getViewDataBinding().refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // On 65551, arg1 of 0 means msg.obj is the device list. Any other arg1 means msg.obj is an
        // HttpRequestAPI that carries the error text.
        switch (msg.what) {
            case 65551:
                getViewDataBinding().refreshLayout.setRefreshing(false);
                if (msg.arg1 == 0) {
                    List<CommunityDeviceInfoBean> devices = (List<CommunityDeviceInfoBean>) msg.obj;
                    adapter.setData(devices);
                } else {
                    // The error toast shows only when the parent's current item is 1, so a failure
                    // is not reported while another page is showing.
                    if (((DeviceFragment)getParentFragment()).getCurrentItem()==1) {
                        HttpRequestAPI errorBean = (HttpRequestAPI) msg.obj;
                        ToastManager.getInstance().showToast(errorBean.getErrorMsg());
                    }
                }
                break;
            default:
        }
        // Always returns false, whichever message arrives.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister("DeviceListCityFragment",this,null);
        super.onDestroyView();

    }

    public void setInit(String streetName) {
       // For city-role users the argument is ignored and the user's own city name is stored.
       this.streetName= UserSession.getInstance().getUser().getRoleType()==UserInfoBean.RoleType.CITY_ROLE?UserSession.getInstance().getUser().getCityName():streetName;
    }
}
