package app.main.ui.util;

import java.util.Locale;

public class TimeUtils {

    /**
     * Time of day as "HH:mm", e.g. 8 and 30 give "08:30".
     */
    public static String formatTime(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
}
