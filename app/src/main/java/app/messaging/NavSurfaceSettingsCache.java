/*
 * Holds two LinkedHashMaps, a history list, a clock and a NavSettings object for a tracker built
 * from a MetricRef. navSurfaceSet adds NAV_KEY_6 and NAV_KEY_7 to the five keys NAV_KEY_1 to
 * NAV_KEY_5, and activeKey is volatile, so writes are visible across threads.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class NavSurfaceSettingsCache extends MetricTracker {
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public List history;
    public RealtimeSinceBootClock clock;
    public NavSettings settings;
    public static final Set navSurfaceSet = SetFactory.setOf(new MetricKey[]
            {MetricKey.NAV_KEY_6, MetricKey.NAV_KEY_7, MetricKey.NAV_KEY_1, MetricKey.NAV_KEY_2,
                    MetricKey.NAV_KEY_3, MetricKey.NAV_KEY_4, MetricKey.NAV_KEY_5});

    public volatile String activeKey;

    public NavSurfaceSettingsCache(MetricRef metricRef) {
        super(metricRef);
    }
}
