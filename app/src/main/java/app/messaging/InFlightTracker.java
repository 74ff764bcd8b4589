package app.messaging;

import java.util.HashMap;

/**
 * The conditional workers running now: each worker class, from when it started by the clock.
 * Callers read and change startTimes while holding the tracker's lock.
 */
public final class InFlightTracker {
    public final Clock clock;
    public final HashMap startTimes = new HashMap();

    public InFlightTracker(Clock clock) {
        this.clock = clock;
    }
}
