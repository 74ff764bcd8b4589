/*
 * Builds one shared TimedTracker at class load, driven by the uptime-millis source, with its last
 * tick and initial time both starting at -1 and a fresh container from CollectionFactory.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public abstract class TimedTrackerHolder {
    public static final TimedTracker counter;

    static {
        UptimeMillisSource uptimeMillisSource = UptimeMillisSource.INSTANCE;
        TimedTracker tracker = new TimedTracker(0);
        tracker.timeSource = uptimeMillisSource;
        tracker.lastTick = new AtomicLong(-1L);
        tracker.container = CollectionFactory.newContainer();
        tracker.initialTime = -1L;
        counter = tracker;
    }
}
