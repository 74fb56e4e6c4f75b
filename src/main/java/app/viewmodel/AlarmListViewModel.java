package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * AlarmListFragment's view model: one device's alarms page by page (65562 first page, 65565 the
 * next). The page listens under the key "AlarmListFragment".
 */
public class AlarmListViewModel extends BaseHttpViewModel {

    public final Pages<AlarmBean> alarms = new Pages<>();

    public AlarmListViewModel() {
        route(65562, "AlarmListFragment");
        route(65565, "AlarmListFragment");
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

    /**
     * The alarms whose time (yyyy-MM-dd HH:mm:ss), name or device holds the text. A time filter
     * from TimeFilterFragment2 ("2024-5-@ 9:@:@", '@' for a part not chosen) keeps the alarms whose
     * time has each chosen part.
     */
    public List<AlarmBean> filterAlarmsByTime(String text) {
        List<AlarmBean> found = new ArrayList<>();
        boolean timeFilter = text != null && text.matches("[0-9@]+-[0-9@]+-[0-9@]+ [0-9@]+:[0-9@]+:[0-9@]+");
        for (AlarmBean alarm : alarms.rows) {
            if (timeFilter ? atTime(text, alarm.getTime())
                    : matches(text, alarm.getTime(), alarm.getAliasName(), alarm.getAlarmName(), alarm.getAlarmTypeName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    public static boolean atTime(String filter, String time) {
        String[] wanted = filter.split("[- :]");
        String[] parts = time == null ? new String[0] : time.split("[- :]");
        for (int i = 0; i < wanted.length; i++) {
            if (!wanted[i].equals("@") && (i >= parts.length || Integer.parseInt(wanted[i]) != Integer.parseInt(parts[i]))) {
                return false;
            }
        }
        return true;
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
