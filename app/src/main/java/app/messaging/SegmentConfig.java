/*
 * A screen's segment strategy as plain fields (PeopleTabConfig fills them): its name, the segments
 * that end, the query records (QueryWithCacheExpectation) and the ignored segments.
 */
package app.messaging;

import java.util.Set;

public final class SegmentConfig implements SegmentStrategy {
    public String name;
    public Set endedSegments;
    public Set records;
    public Set ignoredSegments;

    @Override
    public Set getEndedSegments() {
        return endedSegments;
    }

    @Override
    public Set getRecords() {
        return records;
    }

    @Override
    public Set getIgnoredSegments() {
        return ignoredSegments;
    }
}
