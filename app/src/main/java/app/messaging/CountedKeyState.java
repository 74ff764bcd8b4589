/*
 * Holds a count with its maximum, an enabled flag, a key, a LinkedHashMap of entries and a clock
 * for a tracker built from a MetricRef passed to MetricTracker.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;
import java.util.Set;

public final class CountedKeyState extends MetricTracker {
    public int count;
    public int maxCount;
    public LinkedHashMap entries;
    public RealtimeSinceBootClock clock;
    public String key;
    public boolean enabled;
    public static final Set allowedKeys = MetricTracker.newKeySet();

    public CountedKeyState(MetricRef metricRef) {
        super(metricRef);
    }
}
