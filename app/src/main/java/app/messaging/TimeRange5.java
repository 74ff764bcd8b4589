/*
 * Builds a start/end pair from a TimeBounds whose Number fields may be null, returning null unless
 * both are present and pass the range check.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Time range with start and end timestamps
 */
public final class TimeRange5 {
    public long startTime;
    public long endTime;

    public static final TimeRange5 fromBounds(TimeBounds bounds) {
        Preconditions2.checkNotNull(bounds);
        Number startNum = bounds.start;
        TimeRange5 result = null;

        if (startNum != null) {
            long start = startNum.longValue();
            Number endNum = bounds.end;

            if (endNum != null) {
                long end = endNum.longValue();
                // Start may be 0 but end must be above 0; e.g. bounds 0 and 10 give a range, while
                // 0 and 0 give null.
                if (start >= 0L && end > 0L) {
                    result = new TimeRange5();
                    result.startTime = start;
                    result.endTime = end;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }

        return result;
    }
}
