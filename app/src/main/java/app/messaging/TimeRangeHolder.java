/*
 * Static start and end long values, both 0 until assigned; nothing here keeps them in order.
 */
package app.messaging;

public abstract class TimeRangeHolder {
    public static long END_TIME_MS;
    public static long START_TIME_MS;
}
