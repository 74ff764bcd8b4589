/*
 * Bundles a TimeoutTracker, a raw Map and a ScheduledExecutorService as public fields, each null
 * until set.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class MapExecutorHolder {
    public TimeoutTracker timeoutTracker;
    public Map map;
    public ScheduledExecutorService scheduledExecutor;
}
