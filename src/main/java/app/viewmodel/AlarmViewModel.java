/*
 * Keeps three levels of alarm statistics and a paged alarm list for the alarm tab's pages, and
 * routes each request code to the page that listens for it. onResult stores each statistics reply
 * by its request code and adds alarm pages to Pages. The filter methods search only what is
 * already held, so results reflect the last successful replies. The clear methods drop a level's
 * data before a new drill-down.
 */
package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmListBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm tab's view model, shared by AlarmFragment's pages: alarm counts of a city's districts
 * (65552), a district's street offices (65553) and a street office's communities (65554), and
 * the alarm list page by page (65555 first page, 65564 the next).
 */
public class AlarmViewModel extends BaseHttpViewModel {

    /**
     * Each list is replaced rather than changed by onResult and the clear methods, so a list
     * obtained earlier keeps its old rows.
     */
    public List<AlarmStatisticsBean> cityStats = new ArrayList<>();
    public List<AlarmStatisticsBean> districtStats = new ArrayList<>();
    public List<AlarmStatisticsBean> streetStats = new ArrayList<>();
    public final Pages<AlarmBean> alarms = new Pages<>();

    public AlarmViewModel() {
        route(65552, "AlarmCityFragment");
        route(65553, "AlarmDistrictFragment");
        route(65554, "AlarmStreetOfficeFragment");
        route(65555, "AlarmListMaintainFragment");
        route(65564, "AlarmListMaintainFragment");
    }

    public boolean loadStatistics(String cityId, String type) {
        return send(65552, true, "type", type, "regionId", cityId);
    }

    public boolean requestAlarmStatistics(String districtId, String type) {
        return send(65553, true, "type", type, "regionId", districtId);
    }

    public boolean loadStreetStats(String streetOfficeId, String type) {
        return send(65554, true, "type", type, "regionId", streetOfficeId);
    }

    /** The alarms of every community the user looks after ("" = no community chosen). */
    public boolean loadCommunities() {
        return loadCommunityAlarms("");
    }

    public boolean loadCommunityAlarms(String communityId) {
        // A null community is sent as "", which asks for every community the user looks after;
        // this request always starts at page 1.
        return send(65555, true, "page", 1, "size", PAGE_SIZE, "communityId", communityId == null ? "" : communityId);
    }

    public int loadNextPage() {
        return loadNextCommunityPage("");
    }

    /**
     * The next page is alarms.page + 1. Returns LOAD_END when Pages is complete, LOADING once the
     * request is sent, and LOAD_MORE when send refused it.
     */
    public int loadNextCommunityPage(String communityId) {
        if (alarms.complete()) {
            return LOAD_END;
        }
        return send(65564, true, "page", alarms.page + 1, "size", PAGE_SIZE, "communityId", communityId == null ? "" : communityId) ? LOADING : LOAD_MORE;
    }

    public List<AlarmStatisticsBean> filterCityStats(String text) {
        return filterStats(cityStats, text);
    }

    /**
     * Searches districtStats, the reply to 65553.
     */
    public List<AlarmStatisticsBean> searchAlarmStatistics(String text) {
        return filterStats(districtStats, text);
    }

    /**
     * Searches streetStats, the reply to 65554.
     */
    public List<AlarmStatisticsBean> filterDistrictStats(String text) {
        return filterStats(streetStats, text);
    }

    public static List<AlarmStatisticsBean> filterStats(List<AlarmStatisticsBean> stats, String text) {
        List<AlarmStatisticsBean> found = new ArrayList<>();
        for (AlarmStatisticsBean bean : stats) {
            if (matches(text, bean.getName())) {
                found.add(bean);
            }
        }
        return found;
    }

    public List<AlarmBean> filterAlarms(String text) {
        List<AlarmBean> found = new ArrayList<>();
        for (AlarmBean alarm : alarms.rows) {
            if (matches(text, alarm.getAliasName(), alarm.getAlarmName(), alarm.getAlarmTypeName(), alarm.getCommunity(), alarm.getTime())) {
                found.add(alarm);
            }
        }
        return found;
    }

    public AlarmStatisticsBean getCommunityStatistics(String communityId) {
        for (AlarmStatisticsBean bean : streetStats) {
            // Skips rows without an id and returns the first match, or null when none matches.
            if (bean.getId() != null && bean.getId().equals(communityId)) {
                return bean;
            }
        }
        return null;
    }

    public List<Object> getStreetStats() {
        return new ArrayList<Object>(streetStats);
    }

    public void clearDistrictData() {
        districtStats = new ArrayList<>();
    }

    public void clearStreetStats() {
        streetStats = new ArrayList<>();
    }

    public void clearAlarmData() {
        alarms.clear();
    }

    public void clearAllData() {
        cityStats = new ArrayList<>();
        clearDistrictData();
        clearStreetStats();
        clearAlarmData();
    }

    /** Sends a failed request again (the retry page). */
    public void dispatchRequest(Message msg) {
        // Resends the same request object the failed message carried, under its original code.
        send(msg.what, api(msg));
    }

    @Override
    public Object onResult(Message msg) {
        if (!succeeded(msg)) {
            return msg.obj;
        }
        Object result = api(msg).getT();
        if (result instanceof HttpAlarmResultBean) {
            List<AlarmStatisticsBean> stats = ((HttpAlarmResultBean) result).getAlarmTotal();
            // A missing list becomes an empty one, so the filters and the lookup never meet null.
            stats = stats == null ? new ArrayList<AlarmStatisticsBean>() : stats;
            if (msg.what == 65552) {
                cityStats = stats;
            } else if (msg.what == 65553) {
                districtStats = stats;
            } else {
                streetStats = stats;
            }
            return msg.obj;
        }
        HttpAlarmListBean page = (HttpAlarmListBean) result;
        // The page number comes from the request's own parameter; arg2 carries the result of
        // Pages.add back to the listening page.
        msg.arg2 = alarms.add((Integer) api(msg).getParameter("page"), page.getCount(), page.getDeviceList());
        // A first page returns a copy of all rows so far; a later page returns msg.obj unchanged.
        return msg.what == 65555 ? new ArrayList<>(alarms.rows) : msg.obj;
    }
}
