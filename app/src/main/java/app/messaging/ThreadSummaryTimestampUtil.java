/*
 * Returns a thread summary carrying the latest timestamp among it and the others. A null entry
 * counts as 0, and the same instance comes back when none is later. For example, a summary at 100
 * with others null, 150 and 120 yields a copy stamped 150.
 */
package app.messaging;

import java.util.List;

public abstract class ThreadSummaryTimestampUtil {
    public static final ThreadSummary withLatestTimestamp(ThreadSummary summary, ThreadSummary... others) {
        long timestamp = summary.timestamp;
        long latest = timestamp;
        for (ThreadSummary other : others) {
            long otherTimestamp = 0;
            if (other != null) {
                otherTimestamp = other.timestamp;
            }
            if (otherTimestamp > latest) {
                latest = otherTimestamp;
            }
        }
        if (latest == timestamp) {
            return summary;
        }
        List items = summary.items;
        Preconditions2.checkNotNull(items);
        return new ThreadSummary(summary.kind, summary.status, summary.extra, summary.label, summary.count, items, latest);
    }
}
