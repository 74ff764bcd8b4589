/*
 * Reports the marketplace block switch as always on, caching the value statically and recomputing
 * it in a traced block only on a generation change.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MarketplaceBlockKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // A first call at generation 2 evaluates; repeated calls at 2 return the cache; a call at
        // 7 evaluates again.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.marketplace.block.MarketplaceBlockKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
