package app.viewmodel;

import java.util.ArrayList;

/**
 * AlarmDealFragment's view model: the fault types an alarm can be dealt with as (65557), and the
 * dealing itself (65558) with its photos uploaded first.
 */
public class AlarmDealPresenter extends BaseHttpViewModel {

    public AlarmDealPresenter() {
        route(65557, "AlarmDealFragment");
        route(65558, "AlarmDealFragment");
    }

    public void fetchAlarmDetail() {
        send(65557, true);
    }

    public boolean dealAlarm(String alarmId, String faultId, String content, ArrayList<String> localImagePaths) {
        return sendWithPictures(65558, "AlarmDealFragment", localImagePaths, "alarmId", alarmId, "faultId", faultId, "content", content);
    }
}
