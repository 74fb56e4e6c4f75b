/*
 * Passes each log line straight to Android's Log.println with the given priority, tag and message,
 * and reports itself as always enabled.
 */
package app.log.android;

import android.util.Log;

public class AndroidLogPrinter {

    public void println(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public boolean isEnabled() {
        return true;
    }
}
