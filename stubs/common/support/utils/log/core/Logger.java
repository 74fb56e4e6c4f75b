package common.support.utils.log.core;

import android.util.Log;

/**
 * Stand-in for the logger of the Aliyun link SDKs (served by no public registry): writes to the
 * Android log at the given priority.
 */
public class Logger {

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
