/*
 * Caches a kill-switch Boolean for one config version; an empty cache or a differing version
 * triggers a traced recomputation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessBizrtcXmactasKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // Versions 7, 7, 8 give two recomputations and two counter increments; the repeated 7
        // reads the cache.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.business.bizrtc.xmactas.BusinessBizrtcXmactasKillSwitch");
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
