/*
 * Holds two lists, two string values and a clock for a tracker built from a MetricRef; videoTabSet
 * is the fixed pair "reels_tab" and "video_home".
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.List;
import java.util.Set;

public final class VideoTabTracker extends MetricTracker {
    public List firstList;
    public List secondList;
    public String firstValue;
    public String secondValue;
    public RealtimeSinceBootClock clock;

    public static final Set videoTabSet = SetFactory.setOf("reels_tab", "video_home");

    public VideoTabTracker(MetricRef metricRef) {
        super(metricRef);
    }
}
