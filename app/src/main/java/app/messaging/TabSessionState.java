/*
 * Holds an AtomicLong counter that threads can update atomically, plus the static tab names
 * "reels_tab" and "video_home".
 */
package app.messaging;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class TabSessionState extends MetricTracker {
    public AtomicLong counter;
    public static final Set tabSurfaces = SetFactory.setOf("reels_tab", "video_home");

    public TabSessionState(MetricRef ref) {
        super(ref);
    }
}
