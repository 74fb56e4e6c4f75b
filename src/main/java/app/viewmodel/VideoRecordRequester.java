package app.viewmodel;

/**
 * MediaVideoFragment's view model: the device's recordings between two times (65593, epoch
 * seconds), with the start of the day shown in the attached value "dayZeroHour".
 */
public class VideoRecordRequester extends BaseHttpViewModel {

    public VideoRecordRequester() {
        route(65593, "MediaVideoFragment");
    }

    /** The recordings of one day, begin being its first second. */
    public void requestVideoRecords(String iotId, int begin, int end) {
        requestVideoRecordsForDay(iotId, begin, end, begin);
    }

    public void requestVideoRecordsForDay(String iotId, int begin, int end, int dayZeroHour) {
        send(65593, build(true, "iotId", iotId, "type", 1, "beginTime", begin, "endTime", end).addattachedValue("dayZeroHour", dayZeroHour));
    }
}
