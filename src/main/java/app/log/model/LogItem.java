/*
 * Log entry kept as a key-value map, seeded at creation with __time__: the current time in whole
 * seconds since the epoch.
 */
package app.log.model;

import java.util.HashMap;
import java.util.Map;

public final class LogItem {

    public Map contents;

    public LogItem() {
        contents = new HashMap(2);
        int time = (new Long(System.currentTimeMillis() / 1000)).intValue();
        contents.put("__time__", time);
    }
}
