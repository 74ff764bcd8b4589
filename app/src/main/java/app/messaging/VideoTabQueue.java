/*
 * Holds a list of pending items and a volatile current tab id, with the static tab names
 * "reels_tab" and "video_home".
 */
package app.messaging;

import java.util.List;
import java.util.Set;

public final class VideoTabQueue extends MetricTracker {
    public List pendingItems;
    public static final Set videoTabs = SetFactory.setOf("reels_tab", "video_home");

    public volatile String currentTabId;

    public VideoTabQueue(MetricRef metricRef) {
        super(metricRef);
    }
}
