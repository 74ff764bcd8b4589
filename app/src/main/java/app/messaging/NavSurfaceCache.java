/*
 * Holds two LinkedHashMaps, two lists and a clock for a tracker built from a MetricRef;
 * navSurfaces is a fixed set of the five keys NAV_KEY_1 through NAV_KEY_5, built once at class
 * load with SetFactory.setOf.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class NavSurfaceCache extends MetricTracker {
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public List firstList;
    public List secondList;
    public RealtimeSinceBootClock clock;
    public static final Set navSurfaces = SetFactory.setOf(new MetricKey[]{
            MetricKey.NAV_KEY_1, MetricKey.NAV_KEY_2,
            MetricKey.NAV_KEY_3, MetricKey.NAV_KEY_4,
            MetricKey.NAV_KEY_5
    });

    public NavSurfaceCache(MetricRef metricRef) {
        super(metricRef);
    }
}
