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

    /** The recordings of a month, for the calendar's marks; the reply carries "month", year << 32 | month. */
    public void requestMonthRecords(String iotId, int year, int month) {
        java.util.Calendar day = new java.util.GregorianCalendar(year, month - 1, 1);
        int begin = (int) (day.getTimeInMillis() / 1000);
        day.add(java.util.Calendar.MONTH, 1);
        send(65593, build(true, "iotId", iotId, "type", 1, "beginTime", begin, "endTime", (int) (day.getTimeInMillis() / 1000) - 1)
                .addattachedValue("month", ((long) year << 32) | month));
    }
}
