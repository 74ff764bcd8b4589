/*
 * Factory for a named time span that returns null unless both start and end are positive.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Time segment
 */
public final class TimeSegment {
    public String name;
    public long startTime;
    public long endTime;

    public static TimeSegment create(String name, long start, long end) {
        // Zero counts as invalid for either end, e.g. start 0 returns null; end is never compared
        // with start.
        if (start <= 0L || end <= 0L) {
            return null;
        }

        TimeSegment segment = new TimeSegment();
        segment.name = name;
        segment.startTime = start;
        segment.endTime = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return segment;
    }
}
