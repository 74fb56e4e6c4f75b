package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.model.LicenseInfoBean;
import com.dorvobex.yingjizhushou.view.stepprogress.bean.StepBean;

/**
 * AddDeviceFragment's view model: binds a device to the user by serial number (65545), by
 * product key and device name (65571), or from its licence (65585 looks the serial number's
 * licence up, 65586 binds with it), telling the licence steps as 131097 (arg1 1 to 3, 4 when the
 * lookup or the binding failed).
 */
public class AddDevicePresenter extends BaseHttpViewModel {

    public AddDevicePresenter() {
        route(65545, "AddDeviceFragment");
        route(65571, "AddDeviceFragment");
        route(65586, "AddDeviceFragment");
        route(65585, "AddDeviceFragment");
    }

    public boolean addDevice(String serialNo) {
        return send(65545, true, "serialNo", serialNo);
    }

    public boolean addDeviceForPkDn(String productKey, String deviceName) {
        return send(65571, true, "productKey", productKey, "deviceName", deviceName);
    }

    public void queryLicenseInfo(String serialNo) {
        if (send(65585, false, "sn", serialNo)) {
            step(1);
        } else {
            step(4);
        }
    }

    public void release() {
        cancelRequests();
    }

    public void step(int step) {
        post("AddDeviceFragment", 131097, step, 0, StepBean.StepEnum.STEP_COMPLETED);
    }

    @Override
    public void CallBack(Message msg) {
        if (msg.what == 65585 && succeeded(msg)) {
            step(2);
            LicenseInfoBean licence = (LicenseInfoBean) api(msg).getT();
            if (!send(65586, true, "serialNo", licence.getSn(), "productKey", licence.getPk(), "productSecret", licence.getPs(),
                    "deviceName", licence.getDn(), "deviceSecret", licence.getDs())) {
                step(4);
            }
            return;
        }
        if (msg.what == 65585 || msg.what == 65586) {
            step(succeeded(msg) ? 3 : 4);
        }
        super.CallBack(msg);
    }
}
