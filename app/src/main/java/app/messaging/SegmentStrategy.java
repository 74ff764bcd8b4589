/*
 * How a screen's TTRC trace closes its segments: the segments that end, the queries whose cache
 * recency sets each segment's duration, and the segments to cancel as ignored.
 */
package app.messaging;

import java.util.Set;

public interface SegmentStrategy {
    Set getEndedSegments();

    Set getRecords();

    Set getIgnoredSegments();
}
