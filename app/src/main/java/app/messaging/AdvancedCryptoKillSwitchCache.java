/*
 * Static cache of the advanced crypto kill switch value, tagged with the LoadState2.version it was
 * computed for and shared across all holders.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdvancedCryptoKillSwitchCache {
    public static Boolean cachedValue;
    public static int cachedGeneration = -1;

    /**
     * Recomputes only when nothing is cached or the generation differs from version, counting and
     * tracing the check; the only value stored here is true. Example: generation -1 and version 5
     * store true with generation 5, and later calls with 5 return the cache without tracing.
     */
    public static boolean resolveKillSwitch(TraceSession3 traceSession, AtomicInteger counter, int version) {
        if (cachedValue == null || cachedGeneration != version) {
            counter.getAndIncrement();
            traceSession.beginKillSwitchCheck("messaging.advancedcrypto.core.AdvancedcryptoCoreKillSwitch");
            try {
                cachedValue = true;
                cachedGeneration = version;
            } catch (Exception ex) {
                throw ex;
            } finally {
                traceSession.endKillSwitchCheck();
            }
        }
        return cachedValue;
    }
}
