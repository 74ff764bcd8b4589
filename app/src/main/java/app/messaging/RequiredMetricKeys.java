/*
 * Holds a set of four metric key names, built once at class load.
 */
package app.messaging;

import java.util.Set;

public abstract class RequiredMetricKeys {
    public static final Set metricKeys = SetFactory2.setOf(new String[]{"submitted_executors", "session_duration", "network_consumption", "network_latency"});
}
