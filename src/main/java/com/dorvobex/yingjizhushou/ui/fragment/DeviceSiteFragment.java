/*
 * Lets the user pick a device's installation location as a chain of levels (province, city,
 * district, street office, community) and saves it through the DeviceSiteRequest view model. The
 * first four levels come from the local DB and the community list comes from a view-model query.
 * Each view-model call that returns true makes the fragment send itself a 131075 message with the
 * request code as arg1. handleMessage then handles the reply codes: 65573 fills in the saved
 * location, 65548 builds the community list and 65546 confirms the save. Picking a higher level
 * through editChange cascades defaults into every lower level, and the five AreaBean fields are
 * bound to the layout and changed in place.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DeviceSite;
import com.dorvobex.yingjizhushou.sql.DB;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.AreaDetailBinding;
import app.viewmodel.DeviceSiteRequest;
import app.util2.ToastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设置设备安装位置
 */
public class DeviceSiteFragment
        extends BaseViewModelFragment<DeviceSiteRequest, AreaDetailBinding>
        implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack, EditDialogFragment.SelectCallback, DialogFragment2.SelectCallback {

    public static final String TAG = "DeviceSiteFragment";

    public static DeviceSiteFragment getInstance() {
        return new DeviceSiteFragment();
    }

    /**
     * Level codes handed to AreaSelectListItemFragment with each list; editChange receives them
     * back to know which bean to update.
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_DISTRICT = 3;
    public static final int TYPE_STREETOFFICE = 4;
    public static final int TYPE_COMMUNITY = 5;

    /**
     * TYPE_FROM_ADD gives a title without a back button and makes onBackPressed ask for
     * confirmation until a save succeeds.
     */
    public DeviceSiteType type = DeviceSiteType.TYPE_FROM_SET;
    public AreaBean province = new AreaBean();   // 省
    public AreaBean city = new AreaBean();       // 市
    public AreaBean district = new AreaBean(); // 区
    public AreaBean streetOffice = new AreaBean();    // 街道
    public AreaBean community = new AreaBean();    // 小区
    public DeviceInfoBean deviceInfoBean;

    /**
     * Reset to false in init and set true only after a successful save reply (65546).
     */
    public boolean typeAddIsSetSite = false; // 添加设备，已经设置过设备安装位置

    /**
     * Lookup maps, keyed by whatever queryAreaBean returns or, for communities, by area name; they
     * are rebuilt on each query and emptied by initData.
     */
    public Map<String, AreaBean> provinceList;
    public Map<String, AreaBean> cityList;
    public Map<String, AreaBean> districtList;
    public Map<String, AreaBean> streetOfficeList;
    public Map<String, AreaBean> communityList;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    public DeviceSiteType getType() {
        return type;
    }

    @Override
    public Class<DeviceSiteRequest> getModelClass() {
        return DeviceSiteRequest.class;
    }

    @Override
    public int getLayoutId() {
        return 2131492958;
    }

    @Override
    public void init() {
        // Registers this fragment under TAG so messages addressed to "DeviceSiteFragment" reach
        // it.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // initData swaps in fresh AreaBean objects, so it has to run before the binding setters
        // below; binding first would leave the layout showing the old objects.
        initData();
        setTypeAddIsSetSite(false);
        if (type == DeviceSiteType.TYPE_FROM_ADD) {
            getViewDataBinding().titleView.setContextTitleViewTypeInitNoBack(mActivity.getResources().getString(2131755554));
        } else {
            getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755554));
        }
        getViewDataBinding().titleView.setClick(this);
        getViewDataBinding().selectedAreaView.setOnClickListener(this);
        getViewDataBinding().setProvince(province);
        getViewDataBinding().setCity(city);
        getViewDataBinding().setVillage(district);
        getViewDataBinding().setTown(streetOffice);
        getViewDataBinding().setCounty(community);
        getViewDataBinding().provinceLayout.setOnClickListener(this);
        getViewDataBinding().provinceNameView.setOnClickListener(this);
        getViewDataBinding().countyLayout.setOnClickListener(this);
        getViewDataBinding().villageLayout.setOnClickListener(this);
        getViewDataBinding().cityLayout.setOnClickListener(this);
        // The saved location is only loaded when the device already has all four of city, region,
        // street and community ids; the province id is not checked.
        if (deviceInfoBean != null
                && !TextUtils.isEmpty(deviceInfoBean.getCityId())
                && !TextUtils.isEmpty(deviceInfoBean.getRegionId())
                && !TextUtils.isEmpty(deviceInfoBean.getStreetId())
                && !TextUtils.isEmpty(deviceInfoBean.getCommunityId())
        ) {
            // The Handler is created on the calling thread's looper, so the query runs there 300
            // ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (baseViewModel.queryDeviceSite(deviceInfoBean.getIotId())) {
                        // Shows the loading indicator tagged with 65573, the same code as the
                        // site-query reply.
                        handleMessage(Message.obtain(null, 131075, 65573, 0));
                    }
                }
            }, 300);
        }
    }

    /**
     * Confirmation dialog shown when the user backs out of an add flow before saving; its int
     * callback, selectTrue(int), does nothing.
     */
    private void creatDialog() {
        DialogFragment2 mDialog = DialogFragment2.getInstance();
        SpannableString content = new SpannableString(mActivity.getResources().getString(2131755156));
        int[] size = new int[]{mActivity.getResources().getDimensionPixelOffset(2131165355),
                mActivity.getResources().getDimensionPixelOffset(2131165338)};
        mDialog.setInit("", content, size, true, false, false, this);
        addNoAnimFragment(mDialog, R.id.now_fragment_content, DialogFragment2.TAG);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.province_name_view:
                // Provinces are queried with an empty first argument and "2", the level value
                // handleMessage gives provinces. The lower levels pass the parent's id as text
                // instead.
                provinceList = DB.getInstance().queryAreaBean("", "2");
                creatAreaSelect(provinceList, TYPE_PROVINCE, mActivity.getResources().getString(2131755498));
                break;
            case R.id.city_layout:
                // Every level below province requires a chosen province; with province.id still 0
                // only a toast is shown.
                if (province.id != 0) {
                    // Appending the long id to an empty string turns it into the parent key, so id
                    // 12 becomes "12" and an unset id becomes "0".
                    cityList = DB.getInstance().queryAreaBean(new StringBuilder().append(province.id).append("").toString(), "");
                    creatAreaSelect(cityList, TYPE_CITY, mActivity.getResources().getString(2131755110));
                } else {
                    ToastManager toastManager = ToastManager.getInstance();
                    String str = mActivity.getResources().getString(2131755105);
                    toastManager.showToast(str);
                }
                break;
            case R.id.village_layout:
                if (province.id != 0) {
                    // Districts are looked up by city.id even though the guard tests province.id.
                    districtList = DB.getInstance().queryAreaBean(new StringBuilder().append(city.id).append("").toString(), "");
                    creatAreaSelect(districtList, TYPE_DISTRICT, mActivity.getResources().getString(2131755168));
                } else {
                    ToastManager toastManager = ToastManager.getInstance();
                    String str = mActivity.getResources().getString(2131755105);
                    toastManager.showToast(str);
                }
                break;
            case R.id.town_layout:
                if (province.id != 0) {
                    streetOfficeList = DB.getInstance().queryAreaBean(new StringBuilder().append(district.id).append("").toString(), "");
                    creatAreaSelect(streetOfficeList, TYPE_STREETOFFICE, mActivity.getResources().getString(2131755572));
                } else {
                    ToastManager toastManager = ToastManager.getInstance();
                    String str = mActivity.getResources().getString(2131755105);
                    toastManager.showToast(str);
                }
                break;
            case R.id.county_layout:
                if (province.id != 0) {
                    queryCommunity();
                } else {
                    ToastManager toastManager = ToastManager.getInstance();
                    String str = mActivity.getResources().getString(2131755105);
                    toastManager.showToast(str);
                }
                break;
            case R.id.selected_area_view:
                this.submit();
                break;
        }
    }

    /**
     * The community list is fetched remotely; if queryRegion returns true, a loading indicator
     * tagged 65548 is shown and handleMessage builds the list when that reply arrives.
     */
    private void queryCommunity() {
        if (null != streetOffice && baseViewModel.queryRegion(streetOffice.id)) {
            handleMessage(Message.obtain(null, 131075, 65548, 0));
        }
    }

    private void submit() {
        // The four upper levels need non-zero ids. The community passes with a real id, or with
        // any non-empty name, which covers a typed-in entry whose id is -1. For example, id -1
        // with name "Block A" passes through the name check.
        if (province.id != 0 && city.id != 0 && district.id != 0 && streetOffice.id != 0 && ((community.id != 0 && community.id != -1) || !TextUtils.isEmpty(community.name))) {
            // The province is not passed to updateDeviceArea; only the four lower levels are sent.
            if (baseViewModel.updateDeviceArea(deviceInfoBean, city, district, streetOffice, community)) {
                handleMessage(Message.obtain(null, 131075, 65546, 0));
            }
        } else {
            ToastManager toastManager = ToastManager.getInstance();
            String str = mActivity.getResources().getString(2131755100);
            toastManager.showToast(str);
        }
    }

    /**
     * Applies a choice returned by the list fragment for the given level. It returns true only
     * when the manual-entry item was picked and the text dialog was opened instead of storing a
     * community.
     */
    public boolean editChange(AreaBean bean, int type) {
        switch (type) {
            case DeviceSiteFragment.TYPE_PROVINCE:
                province.updateData(bean);
                ProvinceUpdate();
                break;
            case DeviceSiteFragment.TYPE_CITY:
                city.updateData(bean);
                CityUpdate();
                break;
            case DeviceSiteFragment.TYPE_DISTRICT:
                district.updateData(bean);
                DistrictUpdate();
                break;
            case DeviceSiteFragment.TYPE_STREETOFFICE:
                streetOffice.updateData(bean);
                StreetOfficeUpdate();
                break;
            case DeviceSiteFragment.TYPE_COMMUNITY:
                // Compares by display name, so a real community whose name equals the manual-entry
                // label would also open the dialog.
                if (mActivity.getResources().getString(2131755130).equals(bean.getName())) { //选中手动输入项时，弹窗输入小区名称
                    creatEditDialogFragment();
                    return true;
                }
                community.updateData(bean);
                break;
        }
        return false;
    }

    /**
     * Changing the street office only clears the community, because communities are fetched on
     * demand.
     */
    private void StreetOfficeUpdate() {
        community.updateData(null);
    }

    /**
     * Defaults the street office to the first entry of the new district's list (or clears it when
     * there is none), then clears the community.
     */
    private void DistrictUpdate() {
        streetOfficeList = DB.getInstance().queryAreaBean(new StringBuilder().append(district.id).append("").toString(), "");
        if (null != streetOfficeList && streetOfficeList.size() > 0) {
            streetOffice.updateData(new ArrayList<AreaBean>(streetOfficeList.values()).get(0));
        } else {
            streetOffice.updateData(null);
        }
        community.updateData(null);
    }

    private void CityUpdate() {
        // Type 4 is the value handleMessage gives districts, so a city already at that level
        // becomes its own single district.
        if (city.type == 4) {
            districtList = new HashMap<String, AreaBean>();
            districtList.put(city.getName(), city);
        } else {
            districtList = DB.getInstance().queryAreaBean(new StringBuilder().append(city.id).append("").toString(), "");
        }
        // Requires at least one entry; an empty districtList makes get(0) throw. "First" means the
        // map's iteration order.
        district.updateData(new ArrayList<AreaBean>(districtList.values()).get(0));
        streetOfficeList = DB.getInstance().queryAreaBean(new StringBuilder().append(district.id).append("").toString(), "");
        if (null != streetOfficeList && streetOfficeList.size() > 0) {
            streetOffice.updateData(new ArrayList<AreaBean>(streetOfficeList.values()).get(0));
        }
        community.updateData(null);
    }

    /**
     * Cascades a new province downward: first city, then that city's first district, then the
     * first street office if any, and always clears the community. Empty city or district results
     * make get(0) throw.
     */
    private void ProvinceUpdate() {
        cityList = DB.getInstance().queryAreaBean(new StringBuilder().append(province.id).append("").toString(), "");
        city.updateData(new ArrayList<AreaBean>(cityList.values()).get(0));
        districtList = DB.getInstance().queryAreaBean(new StringBuilder().append(city.id).append("").toString(), "");
        district.updateData(new ArrayList<AreaBean>(districtList.values()).get(0));
        streetOfficeList = DB.getInstance().queryAreaBean(new StringBuilder().append(district.id).append("").toString(), "");
        // When the district has no street offices, the previous streetOffice value is left as it
        // was, unlike DistrictUpdate which clears it.
        if (null != streetOfficeList && streetOfficeList.size() > 0) {
            streetOffice.updateData(new ArrayList<AreaBean>(streetOfficeList.values()).get(0));
        }
        community.updateData(null);
    }

    /**
     * A single list fragment is reused for every level and refilled on each open.
     */
    public AreaSelectListItemFragment areaSelectListItemFragment;

    private void creatAreaSelect(Map<String, AreaBean> esayGoBack, int type, String title) {
        if (null == areaSelectListItemFragment) {
            areaSelectListItemFragment = new AreaSelectListItemFragment();
        }
        // If the list is already showing, the tap is ignored and the new map is not applied.
        if (!AppUtils.isFragmentAdded(areaSelectListItemFragment)) {
            areaSelectListItemFragment.initData(type, title, new ArrayList<AreaBean>(esayGoBack.values()));
            addFragment(areaSelectListItemFragment, R.id.now_fragment_content, "SelectListItemFragment");
        }
    }

    /**
     * Text-entry dialog for a community name; its entered text comes back through
     * selectTrue(String), and 10 is passed as the last setInit argument.
     */
    private void creatEditDialogFragment() {
        EditDialogFragment editDialogFragment = new EditDialogFragment();
        int[] size = new int[]{mActivity.getResources().getDimensionPixelOffset(2131165355),
                mActivity.getResources().getDimensionPixelOffset(2131165347)};
        editDialogFragment.setInit(mActivity.getResources().getString(2131755116),
                mActivity.getString(2131755176),
                size, true, this, 10);
        replaceNoAnimFragment(editDialogFragment, R.id.now_fragment_content, EditDialogFragment.TAG);
    }

    /**
     * Creates new beans instead of clearing the existing ones, so anything still holding the old
     * objects is detached from this fragment.
     */
    public void initData() {
        province = new AreaBean();
        city = new AreaBean();
        district = new AreaBean();
        streetOffice = new AreaBean();
        community = new AreaBean();
        if (null != cityList) {
            cityList.clear();
        }
        if (null != districtList) {
            districtList.clear();
        }
        if (null != streetOfficeList) {
            streetOfficeList.clear();
        }
        if (null != communityList) {
            communityList.clear();
        }
        if (null != provinceList) {
            provinceList.clear();
        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65573: // 查询设备安装位置结果
                switch (msg.arg1) {
                    case 0:
                        DeviceSite deviceSite = (DeviceSite) ((HttpRequestAPI) msg.obj).getT();
                        // The level values 2 to 6 set here are the same ones CityUpdate and the
                        // province query rely on.
                        province.setType(2);
                        // Every id in the reply must be numeric text; Long.parseLock is not
                        // involved, but Long.parseLong throws on an empty or non-numeric id.
                        province.setId(Long.parseLong(deviceSite.getProvinceId()));
                        province.setName(deviceSite.getProvinceName());

                        city.setType(3);
                        city.setId(Long.parseLong(deviceSite.getCityId()));
                        city.setName(deviceSite.getCityName());
                        city.setPid(Long.parseLong(deviceSite.getProvinceId()));

                        district.setType(4);
                        district.setId(Long.parseLong(deviceSite.getRegionId()));
                        district.setName(deviceSite.getRegionName());
                        district.setPid(Long.parseLong(deviceSite.getCityId()));

                        streetOffice.setType(5);
                        streetOffice.setId(Long.parseLong(deviceSite.getStreetId()));
                        streetOffice.setName(deviceSite.getStreetName());
                        streetOffice.setPid(Long.parseLong(deviceSite.getRegionId()));

                        community.setType(6);
                        community.setId(Long.parseLong(deviceSite.getCommunityId()));
                        community.setName(deviceSite.getCommunityName());
                        community.setPid(Long.parseLong(deviceSite.getStreetId()));
                        break;
                    default:
                        HttpRequestAPI request = ((HttpRequestAPI) msg.obj);
                        ToastManager.getInstance().showToast(request.getErrorMsg());
                        break;
                }
                break;
            case 65546: // 更新设备安装位置结果
                switch (msg.arg1) {
                    case 0:
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755549));
                        // The flag is set before going back so the TYPE_FROM_ADD check in
                        // onBackPressed no longer shows the confirmation dialog. The device list
                        // is then told through the bus to react with code 131078.
                        setTypeAddIsSetSite(true);
                        mActivity.onBackPressed();
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment", Message.obtain(null, 131078));
                        break;
                    default:
                        HttpRequestAPI request = ((HttpRequestAPI) msg.obj);
                        ToastManager.getInstance().showToast(request.getErrorMsg());
                        break;
                }
                break;
            case 65548: // 查询小区列表结果
                if (null == communityList) {
                    // A LinkedHashMap keeps the reply order and puts the manual-entry item last.
                    // Keying by name means two communities with the same name collapse into the
                    // later one.
                    communityList = new LinkedHashMap<String, AreaBean>();
                } else {
                    communityList.clear();
                }
                switch (msg.arg1) {
                    case 0:
                        HttpRequestAPI request = ((HttpRequestAPI) msg.obj);
                        ArrayList<AreaBean> areaBeans = (ArrayList<AreaBean>) request.getT();
                        for (AreaBean area : areaBeans) {
                            communityList.put(area.getName(), area);
                        }
                        break;
                    default:
                        // On a failed query the list stays empty apart from the manual-entry item
                        // added below, so the user can still type a name.
                        break;
                }

                // The manual-entry item has an id of 0, which is how editChange tells it apart by
                // name before it could ever reach submit.
                AreaBean areaBean = new AreaBean();
                areaBean.setName(mActivity.getString(2131755130));
                communityList.put(mActivity.getString(2131755130), areaBean);
                creatAreaSelect(communityList, TYPE_COMMUNITY, mActivity.getResources().getString(2131755116));
                break;
            case 131075: // 显示加载框
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                break;
            case 131074: // 取消加载框
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
        }
        return false;
    }

    /**
     * Must be called before init for the saved-location lookup in init to run.
     */
    public void setDeviceInfo(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public boolean onBackPressed() {
        if (getFragment(R.id.now_fragment_content) != null) {
            removeNoAnimFragment(R.id.now_fragment_content);
            return true;
        } else if (!typeAddIsSetSite && type == DeviceSiteType.TYPE_FROM_ADD) {
            creatDialog();
            return true;
        }
        return false;
    }

    @Override
    public void selectTrue(String name) {
        AreaBean ab = new AreaBean();
        ab.setName(name);
        ab.setId(-1);
        ab.setPid(-1);
        community.updateData(ab);
    }

    @Override
    public void selectTrue(int id) {

    }

    /**
     * Has to be set before init, which reads it to pick the title style; later changes only affect
     * onBackPressed.
     */
    public void setType(DeviceSiteType type) {
        this.type = type;
    }

    public boolean isTypeAddIsSetSite() {
        return typeAddIsSetSite;
    }

    public void setTypeAddIsSetSite(boolean typeAddIsSetSite) {
        this.typeAddIsSetSite = typeAddIsSetSite;
    }

    /**
     * Tells whether the screen was opened to edit an existing device's location or as a step in
     * adding a device.
     */
    public static enum DeviceSiteType {
        TYPE_FROM_SET,
        TYPE_FROM_ADD;

        private DeviceSiteType() {
        }
    }

}
