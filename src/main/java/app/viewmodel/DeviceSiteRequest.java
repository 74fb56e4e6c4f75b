package app.viewmodel;

import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;

/**
 * DeviceSiteFragment's view model: where a device is installed (65573), the communities of a
 * street office (65548) and the new site (65546; a community typed in by hand has id -1 and goes
 * by its name).
 */
public class DeviceSiteRequest extends BaseHttpViewModel {

    public DeviceSiteRequest() {
        route(65573, "DeviceSiteFragment");
        route(65548, "DeviceSiteFragment");
        route(65546, "DeviceSiteFragment");
    }

    public boolean queryDeviceSite(String iotId) {
        return send(65573, true, "iotId", iotId);
    }

    public boolean queryRegion(long streetOfficeId) {
        return send(65548, false, "regionId", String.valueOf(streetOfficeId));
    }

    public boolean updateDeviceArea(DeviceInfoBean device, AreaBean city, AreaBean district, AreaBean streetOffice, AreaBean community) {
        return send(65546, true, "iotId", device.getIotId(), "cityId", String.valueOf(city.getId()), "regionId", String.valueOf(district.getId()),
                "streetId", String.valueOf(streetOffice.getId()), "communityId", String.valueOf(community.getId()), "communityName", community.getName());
    }
}
