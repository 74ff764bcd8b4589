package app.messaging;

import java.util.Set;

public final class TimingState extends MetricTracker {
    public long elapsedMs;
    public long lastTimeMs;
    public long startTimeMs;
    /**
     * Holds the same two surface names as the other tab trackers.
     */
    public static final Set tabKeys = SetFactory.setOf("reels_tab", "video_home");

    public TimingState(MetricRef ref) {
        super(ref);
    }
}
