/*
 * Holds a log tag built with the BatteryNotLowTracker prefix, checked non-null once when the class
 * loads.
 */
package app.messaging;

public abstract class BatteryNotLowTrackerLogTag {
    public static final String tag;

    static {
        String s = WorkLogTags.tagWithPrefix("BatteryNotLowTracker");
        Preconditions2.checkStaticNotNull(s);
        tag = s;
    }
}
