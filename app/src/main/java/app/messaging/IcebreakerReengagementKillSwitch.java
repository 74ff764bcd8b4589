/*
 * Caches a kill-switch Boolean for one config version, recomputing in a traced block only when
 * nothing is cached or the version changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IcebreakerReengagementKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // Each recomputation bumps invalidationCounter, so the caller's counter records how many
        // times the cache missed.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.business.icebreaker.reengagement.BusinessIcebreakerReengagementKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
