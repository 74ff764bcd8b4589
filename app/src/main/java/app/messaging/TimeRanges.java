/*
 * Inclusive ranges of seconds: 1–59, 60–3599 and 3600–86400, so exactly 86400 falls in the hours
 * range.
 */
package app.messaging;

import kotlin.ranges.LongRange;

public abstract class TimeRanges {
    public static final LongRange SECONDS_RANGE = new LongRange(1L, 59L);
    public static final LongRange MINUTES_RANGE = new LongRange(60L, 3599L);
    public static final LongRange HOURS_RANGE = new LongRange(3600L, 86400L);
}
