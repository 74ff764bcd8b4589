/*
 * Caches a kill-switch Boolean per config version and recomputes it within a trace section when
 * the cache is empty or the version changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessInitiatedCallingKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // The first call always recomputes because cachedEnabled starts null, whatever version is
        // passed.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.business.businessinitiatedcalling.BusinessBusinessinitiatedcallingKillSwitch");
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
