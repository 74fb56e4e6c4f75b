/*
 * Signs in as each role in turn and checks which root fragment the Alarm tab and the Device tab
 * show. It also checks which area names the device page's text contains and which it leaves out.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmCityFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmDistrictFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmListMaintainFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmStreetOfficeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceListCityFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceListDistrictFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceListMaintainFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceListStreetOfficeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;

import org.junit.Test;

/**
 * The role branches (RoleChecker, AlarmFragment, DeviceFragment): each role's login opens its own
 * root page on the Alarm and Device tabs, over its own area.
 */
public class RoleRulesTest extends JobTestBase {

    /**
     * Every assertion carries the account as its message, so a failure names the role. A null
     * hidden name skips the check for absence.
     */
    void opens(String account, String password, Class<?> alarmRoot, Class<?> deviceRoot, String shown, String hidden) throws Exception {
        signIn(account, password);
        HomeFragment tabs = (HomeFragment) page();
        assertTrue(account, alarmRoot.isInstance(child(tabs.alarmFragment, R.id.device_list_frame)));
        // The Device tab is tapped before its content is read, so deviceFragment has its root page
        // in R.id.content.
        tap(tabs, R.id.home_tab_two);
        Fragment devices = child(tabs.deviceFragment, R.id.content);
        assertTrue(account, deviceRoot.isInstance(devices));
        // Only the maintainer-style list is scrolled; the other roots' text is checked as it is
        // first drawn.
        if (devices instanceof DeviceListMaintainFragment) {
            RecyclerView list = ((DeviceListMaintainFragment) devices).getViewDataBinding().recyclerView;
            row(list, rows(list) - 1);  // scrolled to its end, as a user would
        }
        assertTrue(account, text(devices.getView()).contains(shown));
        assertFalse(account, hidden != null && text(devices.getView()).contains(hidden));
    }

    @Test
    public void eachRoleOpensItsOwnRootPages() throws Exception {
        // Each call gives the account and password, the alarm root and device root expected, a
        // name that must appear, and a name that must not.
        opens("city", "city1234", AlarmCityFragment.class, DeviceListCityFragment.class, "南山区", "园岭街道");
        opens("district", "dist1234", AlarmDistrictFragment.class, DeviceListDistrictFragment.class, "园岭街道", "南山区");
        opens("street", "street123", AlarmStreetOfficeFragment.class, DeviceListStreetOfficeFragment.class, "红荔社区", "南园社区");
        // The maintainer has no name to hide, so nothing is checked for absence.
        opens("maintainer", "maint123", AlarmListMaintainFragment.class, DeviceListMaintainFragment.class, "华工北门", null);
        // Property uses the same root pages as maintainer, but its device list must show 百花小区地库
        // and leave out the maintainer's 华工北门.
        opens("property", "prop1234", AlarmListMaintainFragment.class, DeviceListMaintainFragment.class, "百花小区地库", "华工北门");
    }
}
