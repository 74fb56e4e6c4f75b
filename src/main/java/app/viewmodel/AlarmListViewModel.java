package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * AlarmListFragment's view model: one device's alarms page by page (65562 first page, 65565 the
 * next). The page listens under the key "AlarmListMaintainFragment".
 */
public class AlarmListViewModel extends BaseHttpViewModel {

    public final Pages<AlarmBean> alarms = new Pages<>();

    public AlarmListViewModel() {
        route(65562, "AlarmListMaintainFragment");
        route(65565, "AlarmListMaintainFragment");
    }

    public boolean loadIotAlarms(String iotId) {
        return send(65562, true, "page", 1, "size", PAGE_SIZE, "iotId", iotId);
    }

    public int loadMoreIotAlarms(String iotId) {
        if (alarms.complete()) {
            return LOAD_END;
        }
        return send(65565, true, "page", alarms.page + 1, "size", PAGE_SIZE, "iotId", iotId) ? LOADING : LOAD_MORE;
    }

    /** The alarms whose time (yyyy-MM-dd HH:mm:ss), name or device holds the text. */
    public List<AlarmBean> filterAlarmsByTime(String text) {
        List<AlarmBean> found = new ArrayList<>();
        for (AlarmBean alarm : alarms.rows) {
            if (matches(text, alarm.getTime(), alarm.getAliasName(), alarm.getAlarmName(), alarm.getAlarmTypeName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    @Override
    public Object onResult(Message msg) {
        if (!succeeded(msg)) {
            return msg.obj;
        }
        HttpAlarmListBean page = (HttpAlarmListBean) api(msg).getT();
        msg.arg2 = alarms.add((Integer) api(msg).getParameter("page"), page.getCount(), page.getDeviceList());
        return msg.what == 65562 ? new ArrayList<>(alarms.rows) : msg.obj;
    }
}
