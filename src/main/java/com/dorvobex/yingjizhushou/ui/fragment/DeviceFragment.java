/*
 * Hosts the device list screens in one content container and picks the starting list from the
 * logged-in user's role. init adds a city, district or street office list for role ordinals 4, 5
 * and 6, and a maintain list for 2, 3 or 7. Child lists call the add methods to push deeper lists
 * or a feedback list onto the same container. onBackPressed pops the container until the role's
 * own root list is on top. The fragment is its own view model store owner, and it resets the
 * repository when its view is destroyed.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import app.session.UserSession;
import app.databinding.FrameLayoutBaseBinding;
import app.viewmodel.DeviceListRepository;
import app.util2.RoleChecker;

public class DeviceFragment extends BaseViewModelFragment<DeviceListRepository, FrameLayoutBaseBinding> {
    public DeviceListCityFragment deviceListCityFragment;
    public DeviceListDistrictFragment deviceListDistrictFragment;
    public DeviceListStreetOfficeFragment deviceListStreetOfficeFragment;
    public DeviceListMaintainFragment deviceListMaintainFragment;
    public ForensicListFeedBackFragment forensicListFeedBackFragment;

    public static DeviceFragment getInstance() {
        return new DeviceFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492955;
    }

    @Override
    public Class getModelClass() {
        return DeviceListRepository.class;
    }

    @Override
    public void init() {
        initDeviceFragment();
    }

    /**
     * Role checks run in order; at the first role the user holds whose root list is not on top,
     * the top fragment is removed and the press is consumed. For example, a street role user
     * looking at a pushed maintain list gets it popped, and with the street list on top false lets
     * the press go on.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragmentById = getFragment(R.id.content);
        if (RoleChecker.isStreetRole() && (!(fragmentById instanceof DeviceListStreetOfficeFragment))) {
            removeFragment(R.id.content);
            return true;
        }
        if (RoleChecker.isDistrictRole() && (!(fragmentById instanceof DeviceListDistrictFragment))) {
            removeFragment(R.id.content);
            return true;
        }
        if (RoleChecker.isCityRole() && (!(fragmentById instanceof DeviceListCityFragment))) {
            removeFragment(R.id.content);
            return true;
        }
        if (RoleChecker.isMaintainRole() && (!(fragmentById instanceof DeviceListMaintainFragment))) {
            removeFragment(R.id.content);
            return true;
        }
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Forwards to the parent, so this fragment must sit inside a HomeFragment.
     */
    public int getCurrentItem() {
        return ((HomeFragment) getParentFragment()).getCurrentItem();
    }

    /**
     * The repository's store is this fragment, which outlives its view, so the repository is reset
     * each time the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        baseViewModel.reset();
    }

    private void initDeviceFragment() {
        // the user's role type ordinal decides which device list is shown first
        switch (UserSession.getInstance().getUser().getRoleType().ordinal()) {
            case 4:
                // In init each root list is a new instance with setInit(""), replacing any earlier
                // reference held in the field.
                deviceListCityFragment = DeviceListCityFragment.getInstance();
                if (!(AppUtils.isFragmentAdded(deviceListCityFragment))) {
                    deviceListCityFragment.setInit("");
                    addFragment(deviceListCityFragment, R.id.content, "DeviceListCityFragment");
                }
                break;
            case 5:
                deviceListDistrictFragment = DeviceListDistrictFragment.getInstance();
                if (!(AppUtils.isFragmentAdded(deviceListDistrictFragment))) {
                    deviceListDistrictFragment.setInit("");
                    addFragment(deviceListDistrictFragment, R.id.content, "DeviceListDistrictFragment");
                }
                break;
            case 6:
                deviceListStreetOfficeFragment = DeviceListStreetOfficeFragment.getInstance();
                if (!(AppUtils.isFragmentAdded(deviceListStreetOfficeFragment))) {
                    deviceListStreetOfficeFragment.setInit("");
                    addFragment(deviceListStreetOfficeFragment, R.id.content, "DeviceListStreetOfficeFragment");
                }
                break;
            case 2:
            case 3:
            case 7:
                // The maintain list gets neither setInit nor a community id when it is the
                // starting list.
                deviceListMaintainFragment = DeviceListMaintainFragment.getInstance();
                if (!(AppUtils.isFragmentAdded(deviceListMaintainFragment))) {
                    addFragment(deviceListMaintainFragment, R.id.content, "DeviceListMaintainFragment");
                }
                break;
            // Any other ordinal adds nothing and leaves the container empty.
            default:
                break;
        }
    }

    /**
     * Opens the feedback list for a device above the current list, reusing one instance and
     * re-adding it only when it is not attached.
     */
    public void creatForensicListFeedBackFragment(DeviceInfoBean bean) {
        if (forensicListFeedBackFragment == null) {
            forensicListFeedBackFragment = ForensicListFeedBackFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(forensicListFeedBackFragment))) {
            forensicListFeedBackFragment.setBean(bean);
            addFragment(forensicListFeedBackFragment, R.id.content, "ForensicListFeedBackFragment");
        }
    }

    /**
     * The ids are passed only when the fragment is not already attached, so a call while it is
     * shown changes nothing.
     */
    public void addDeviceListStreetOfficeFragment(String description, String description_attr) {
        if (deviceListStreetOfficeFragment == null) {
            deviceListStreetOfficeFragment = DeviceListStreetOfficeFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(deviceListStreetOfficeFragment))) {
            deviceListStreetOfficeFragment.setCommunityId(description, description_attr);
            addFragment(deviceListStreetOfficeFragment, R.id.content, "DeviceListStreetOfficeFragment");
        }
    }

    /**
     * Same pattern as the street office list: one reused instance, configured and added only while
     * detached.
     */
    public void addDeviceListDistrictFragment(String description, String code) {
        if (deviceListDistrictFragment == null) {
            deviceListDistrictFragment = DeviceListDistrictFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(deviceListDistrictFragment))) {
            deviceListDistrictFragment.setDistrictId(description, code);
            addFragment(deviceListDistrictFragment, R.id.content, "DeviceListDistrictFragment");
        }
    }

    /**
     * Reuses the maintain list and sets its community id only when it is not attached.
     */
    public void addDeviceListMaintainFragment(String description) {
        if (deviceListMaintainFragment == null) {
            deviceListMaintainFragment = DeviceListMaintainFragment.getInstance();
        }
        if (!(AppUtils.isFragmentAdded(deviceListMaintainFragment))) {
            deviceListMaintainFragment.setCommunityId(description);
            addFragment(deviceListMaintainFragment, R.id.content, "DeviceListMaintainFragment");
        }
    }
}
