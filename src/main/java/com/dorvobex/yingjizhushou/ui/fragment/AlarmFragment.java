/*
 * Hosts one alarm screen in device_list_frame and owns the AlarmViewModel its children share. init
 * chooses the starting child from the user's role: the city, district, street office or
 * maintenance list view. The add methods let children drill down, such as the district screen
 * opening a street office, and onBackPressed removes such pushed children until the role's root
 * child is in the frame. Each child type is kept in a field and reused, so ids are set only when
 * that instance is not already added.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import app.databinding.FrameLayoutBinding;
import app.session.UserSession;
import app.util2.RoleChecker;
import app.viewmodel.AlarmViewModel;

public class AlarmFragment extends BaseViewModelFragment<AlarmViewModel, FrameLayoutBinding> {
    public AlarmDistrictFragment alarmDistrictFragment;
    public AlarmStreetOfficeFragment alarmStreetOfficeFragment;
    public AlarmListMaintainFragment alarmListMaintainFragment;
    /**
     * Each child field is created on first need and kept for reuse; a null field means that view
     * was never opened.
     */
    public AlarmCityFragment alarmCityFragment;

    /**
     * Ordinals 0, 1 and any value above 7 match no case, so no child is added.
     */
    private void initDeviceFragment() {
        // role type ordinal: 4 city, 5 district, 6 street office, 2/3/7 maintenance list
        switch (UserSession.getInstance().getUser().getRoleType().ordinal()) {
            // Each role's instance is created once and reused on later calls.
            case 4:
                if (alarmCityFragment == null) {
                    alarmCityFragment = AlarmCityFragment.getInstance();
                }
                if (!AppUtils.isFragmentAdded(alarmCityFragment)) {
                    addFragment(alarmCityFragment, R.id.device_list_frame, "AlarmCityFragment");
                }
                break;

            case 5:
                if (alarmDistrictFragment == null) {
                    alarmDistrictFragment = AlarmDistrictFragment.getInstance();
                }
                if (!AppUtils.isFragmentAdded(alarmDistrictFragment)) {
                    // District users start at their own region: the session's city id and region
                    // name are passed in before the fragment is added.
                    alarmDistrictFragment.setDistrictId(UserSession.getInstance().getUser().getCityId(), UserSession.getInstance().getUser().getRegionName());
                    addFragment(alarmDistrictFragment, R.id.device_list_frame, "AlarmDistrictFragment");
                }
                break;
            case 2:
            case 3:
            case 7:
                if (alarmListMaintainFragment == null) {
                    alarmListMaintainFragment = AlarmListMaintainFragment.getInstance();
                }
                if (!AppUtils.isFragmentAdded(alarmListMaintainFragment)) {
                    addFragment(alarmListMaintainFragment, R.id.device_list_frame, "AlarmListMaintainFragment");
                }
                break;
            case 6:
                if (alarmStreetOfficeFragment == null) {
                    alarmStreetOfficeFragment = AlarmStreetOfficeFragment.getInstance();
                }
                if (!AppUtils.isFragmentAdded(alarmStreetOfficeFragment)) {
                    // Street office users get the session's region id and street name before the
                    // fragment is added.
                    alarmStreetOfficeFragment.setDistrictId(UserSession.getInstance().getUser().getRegionId(), UserSession.getInstance().getUser().getStreetName());
                    addFragment(alarmStreetOfficeFragment, R.id.device_list_frame, "AlarmStreetOfficeFragment");
                }
                break;
        }


    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131492944;
    }

    @Override
    public Class getModelClass() {
        return AlarmViewModel.class;
    }

    public static AlarmFragment getInstance() {
        return new AlarmFragment();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Values are applied only when the instance is not already added; calling this while the
     * district view is showing leaves its old id and name in place.
     */
    public void addAlarmDistrictFragment(String id, String name) {
        if (alarmDistrictFragment == null) {
            alarmDistrictFragment = AlarmDistrictFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmDistrictFragment)) {
            alarmDistrictFragment.setDistrictId(id, name);
            addFragment(alarmDistrictFragment, R.id.device_list_frame, "AlarmDistrictFragment");
        }
    }

    /**
     * Called from AlarmDistrictFragment.itemClick with the district area id and the tapped row's
     * name; an already added instance keeps its earlier values.
     */
    public void addAlarmStreetOfficeFragment(String cityId, String name) {
        if (alarmStreetOfficeFragment == null) {
            alarmStreetOfficeFragment = AlarmStreetOfficeFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmStreetOfficeFragment)) {
            alarmStreetOfficeFragment.setDistrictId(cityId, name);
            addFragment(alarmStreetOfficeFragment, R.id.device_list_frame, "AlarmStreetOfficeFragment");
        }
    }

    /**
     * Passes only the id on; name is not used.
     */
    public void addAlarmListMaintainFragment(String id, String name) {
        if (alarmListMaintainFragment == null) {
            alarmListMaintainFragment = AlarmListMaintainFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(alarmListMaintainFragment)) {
            alarmListMaintainFragment.setCommunityId(id);
            addFragment(alarmListMaintainFragment, R.id.device_list_frame, "AlarmListMaintainFragment");
        }
    }

    @Override
    public void init() {
        initDeviceFragment();
    }


    @Override
    public boolean onBackPressed() {
        // For each of the street, district and city roles, any child other than that role's root
        // is removed and the press is reported as handled. Returning false leaves the press to the
        // caller, which happens at the role's root or when no role check matches.
        Fragment fragment = getFragment(R.id.device_list_frame);
        if (RoleChecker.isStreetRole()) {
            if (!(fragment instanceof AlarmStreetOfficeFragment)) {
                removeFragment(R.id.device_list_frame);
                return true;
            }
        }
        if (RoleChecker.isDistrictRole()) {
            if (!(fragment instanceof AlarmDistrictFragment)) {
                removeFragment(R.id.device_list_frame);
                return true;
            }
        }
        if (RoleChecker.isCityRole()) {
            if (!(fragment instanceof AlarmCityFragment)) {
                removeFragment(R.id.device_list_frame);
                return true;
            }
        }

        return false;
    }

    /**
     * Forwards hideDetails to whichever chart-bearing root child is in the frame; any other child
     * is left alone.
     */
    public void dismissPop() {
        Fragment fragment = getFragment(R.id.device_list_frame);
        if (fragment instanceof AlarmDistrictFragment) {
            ((AlarmDistrictFragment) fragment).hideDetails();
        } else if (fragment instanceof AlarmCityFragment) {
            ((AlarmCityFragment) fragment).hideDetails();
        } else if (fragment instanceof AlarmStreetOfficeFragment) {
            ((AlarmStreetOfficeFragment) fragment).hideDetails();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears all shared view model data after the base class has destroyed the view.
        super.onDestroyView();
        baseViewModel.clearAllData();
    }

}
