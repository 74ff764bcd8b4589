/*
 * Holds the UnfinishedWorkListener log tag and a listener delay, both set once when the class
 * loads.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkConstants {
    public static final String unfinishedWorkTag;
    public static final long listenerDelayMillis;

    static {
        String s = WorkLogTags.tagWithPrefix("UnfinishedWorkListener");
        Preconditions2.checkStaticNotNull(s);
        unfinishedWorkTag = s;
        // One hour, which is 3,600,000 milliseconds.
        listenerDelayMillis = TimeUnit.HOURS.toMillis(1);
    }
}
