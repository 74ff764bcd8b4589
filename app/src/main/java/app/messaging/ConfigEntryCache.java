/*
 * Holds a LinkedHashMap of entries, a history list, a clock and a ConfigState for a tracker built
 * from a MetricRef; currentKey is volatile, so writes are visible across threads.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ConfigEntryCache extends MetricTracker {
    public LinkedHashMap entries;
    public List history;
    public RealtimeSinceBootClock clock;
    public ConfigState config;
    public static final Set emptyKeys = MetricTracker.newKeySet();

    public volatile String currentKey;

    public ConfigEntryCache(MetricRef ref) {
        super(ref);
    }
}
