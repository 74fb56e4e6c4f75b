/*
 * Sends the device tab's requests with the user attached and, through onResult, stores what comes
 * back: each area reply replaces the matching list and is passed to the page as that list, while
 * each device page is merged into devices and the reply goes on with arg2 set to the first new
 * row. The filters and getters only read what is already stored, so they return nothing until the
 * matching reply has arrived.
 */
package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DeviceListHttpResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The device tab's view model, shared by DeviceFragment's pages: device counts of a city's
 * districts (65551), a district's street offices (65550) and a street office's communities
 * (65549), handed over as lists, and the device list page by page (65544 first page, 65568 the
 * next), kept here for the page to filter.
 */
public class DeviceListRepository extends BaseHttpViewModel {

    public List<CommunityDeviceInfoBean> cities = new ArrayList<>();
    public List<CommunityDeviceInfoBean> districts = new ArrayList<>();
    public List<CommunityDeviceInfoBean> streetOffices = new ArrayList<>();
    /**
     * Its page stays 0 until a device reply arrives, and loadMoreDevicesInCommunity asks for page
     * + 1 from it.
     */
    public final Pages<DeviceInfoBean> devices = new Pages<>();

    public DeviceListRepository() {
        route(65551, "DeviceListCityFragment");
        route(65550, "DeviceListDistrictFragment");
        route(65549, "DeviceListStreetOfficeFragment");
        route(65544, "DeviceListMaintainFragment");
        // Both device codes go to one page, which tells a first page from a later one by what.
        route(65568, "DeviceListMaintainFragment");
    }

    public boolean requestCities(int regionType, long cityId) {
        return send(65551, true, "type", regionType, "regionId", cityId);
    }

    public boolean requestDistricts(int regionType, long districtId) {
        return send(65550, true, "type", regionType, "regionId", districtId);
    }

    public boolean requestStreetOffices(int regionType, long streetOfficeId) {
        return send(65549, true, "type", regionType, "regionId", streetOfficeId);
    }

    /** The devices of every community the user looks after ("" = no community chosen). */
    public boolean refreshDevices() {
        return requestDevices("");
    }

    public boolean requestDevices(String communityId) {
        // Always asks for page 1; when that reply arrives, Pages.add drops the rows held so far. A
        // null community is sent as "", the same as refreshDevices.
        return send(65544, true, "page", 1, "size", PAGE_SIZE, "communityId", communityId == null ? "" : communityId);
    }

    public int loadMoreDevices() {
        return loadMoreDevicesInCommunity("");
    }

    public int loadMoreDevicesInCommunity(String communityId) {
        // complete() is false while page is 0, so before any reply this asks for page 1. With a
        // total of 23, the rows reach 23 after page 3, and the next call returns LOAD_END without
        // sending.
        if (devices.complete()) {
            return LOAD_END;
        }
        // The page number only moves on when the reply is stored. LOAD_MORE is returned when send
        // fails, so the list can offer to load again.
        return send(65568, true, "page", devices.page + 1, "size", PAGE_SIZE, "communityId", communityId == null ? "" : communityId) ? LOADING : LOAD_MORE;
    }

    public List<CommunityDeviceInfoBean> filterCities(String text) {
        return filterAreas(cities, text);
    }

    public List<CommunityDeviceInfoBean> filterDistricts(String text) {
        return filterAreas(districts, text);
    }

    public List<CommunityDeviceInfoBean> filterStreetOffices(String text) {
        return filterAreas(streetOffices, text);
    }

    /**
     * With empty text every area is copied. Otherwise an area with a null name is left out.
     */
    public static List<CommunityDeviceInfoBean> filterAreas(List<CommunityDeviceInfoBean> areas, String text) {
        List<CommunityDeviceInfoBean> found = new ArrayList<>();
        for (CommunityDeviceInfoBean area : areas) {
            if (matches(text, area.getName())) {
                found.add(area);
            }
        }
        return found;
    }

    /** The loaded devices whose name, nickname or serial number holds the text. */
    public List<DeviceInfoBean> filterDevices(String text) {
        List<DeviceInfoBean> found = new ArrayList<>();
        for (DeviceInfoBean device : devices.rows) {
            if (matches(text, device.getDeviceNickName(), device.getDeviceName(), device.getSerialNo())) {
                found.add(device);
            }
        }
        return found;
    }

    /** One of the communities of the street office last loaded. */
    public CommunityDeviceInfoBean getStreetOffice(String communityId) {
        for (CommunityDeviceInfoBean area : streetOffices) {
            // Areas with a null id are skipped, so a null communityId finds nothing.
            if (area.getId() != null && area.getId().equals(communityId)) {
                return area;
            }
        }
        return null;
    }

    public List<Object> getStreetOffices() {
        // Copies the list, so changes the caller makes do not reach streetOffices.
        return new ArrayList<Object>(streetOffices);
    }

    public void clearDistricts() {
        // Swaps in a new list rather than clearing the old one, so a list already handed over by
        // onResult keeps its rows.
        districts = new ArrayList<>();
    }

    public void clearStreetOffices() {
        streetOffices = new ArrayList<>();
    }

    public void clearDevices() {
        devices.clear();
    }

    public void reset() {
        cities = new ArrayList<>();
        clearDistricts();
        clearStreetOffices();
        clearDevices();
    }

    @Override
    public Object onResult(Message msg) {
        // A failed reply carries its HttpRequestAPI unchanged, and nothing stored is touched.
        if (!succeeded(msg)) {
            return msg.obj;
        }
        if (msg.what == 65544 || msg.what == 65568) {
            DeviceListHttpResultBean page = (DeviceListHttpResultBean) api(msg).getT();
            // The page number comes from the request's own "page" parameter. With 10 rows held,
            // page 2 gives arg2 = 11.
            msg.arg2 = devices.add((Integer) api(msg).getParameter("page"), page.getTotal(), page.getDeviceList());
            return msg.obj;
        }
        // Every other routed code is an area reply, and any code besides 65551 and 65550 is stored
        // as streetOffices.
        List<CommunityDeviceInfoBean> areas = (List<CommunityDeviceInfoBean>) api(msg).getT();
        if (msg.what == 65551) {
            cities = areas;
        } else if (msg.what == 65550) {
            districts = areas;
        } else {
            streetOffices = areas;
        }
        return areas;
    }
}
