/*
 * Static helper whose recordTime takes a time value and holds the class lock while it reads the
 * system clock.
 */
package app.log.util;

public final class TimeUtils {

    public static synchronized void recordTime(long nowTime) {
        long l = System.currentTimeMillis();
    }
}
