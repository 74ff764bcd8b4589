/*
 * Holds two LinkedHashMaps, a history list, a last-update time in ms and a clock for a tracker
 * built from a MetricRef; activeKey is volatile, so writes are visible across threads.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ActiveKeyCache extends MetricTracker {
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public List history;
    public long lastUpdateMs;
    public RealtimeSinceBootClock clock;
    public static final Set allowedKeys = MetricTracker.newKeySet();

    public volatile String activeKey;

    public ActiveKeyCache(MetricRef metricRef) {
        super(metricRef);
    }
}
