/*
 * A window of time that a chart of outcomes covers, with its length in seconds; ALL is unbounded
 * (Long.MAX_VALUE seconds). ENTRIES lists every window in declaration order.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TimeWindow {
    FIVE_MINUTES(300L),
    TEN_MINUTES(600L),
    THIRTY_MINUTES(1800L),
    SIXTY_MINUTES(3600L),
    ALL(Long.MAX_VALUE);

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final long seconds;

    TimeWindow(long seconds) {
        this.seconds = seconds;
    }
}
