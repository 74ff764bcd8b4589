/*
 * Holds a clock, a LinkedHashMap of entries and a history list for a tracker built from a
 * MetricRef; lastKey is volatile, so writes are visible across threads.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RealtimeEntryCache extends MetricTracker {
    public RealtimeSinceBootClock clock;
    public LinkedHashMap entries;
    public List history;
    public static final Set allowedKeys = MetricTracker.newKeySet();

    public volatile String lastKey;

    public RealtimeEntryCache(MetricRef metricRef) {
        super(metricRef);
    }
}
