package app.viewmodel;

/**
 * AlarmFeedBackFragment's view model: how an alarm was dealt with (65559).
 */
public class AlarmFeedbackPresenter extends BaseHttpViewModel {

    public AlarmFeedbackPresenter() {
        route(65559, "AlarmFeedBackFragment");
    }

    public void requestFeedBack(String alarmId) {
        send(65559, true, "alarmId", alarmId);
    }
}
