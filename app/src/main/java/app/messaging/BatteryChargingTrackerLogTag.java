/*
 * Holds a log tag built with the BatteryChrgTracker prefix, checked non-null once when the class
 * loads.
 */
package app.messaging;

public abstract class BatteryChargingTrackerLogTag {
    public static final String tag;

    static {
        String s = WorkLogTags.tagWithPrefix("BatteryChrgTracker");
        Preconditions2.checkStaticNotNull(s);
        tag = s;
    }
}
