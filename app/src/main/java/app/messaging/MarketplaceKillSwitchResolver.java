/*
 * Caches one Boolean result for one int key: loadKillSwitch fills it inside a trace section, and
 * getCachedValue returns it only for that same key, otherwise null.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MarketplaceKillSwitchResolver {
    public static int cachedKey = -1;
    public static Boolean cachedValue = null;

    public static Boolean getCachedValue(int key) {
        if (cachedKey != key) {
            return null;
        }
        return cachedValue;
    }

    public static boolean loadKillSwitch(TraceLogger3 traceLogger, AtomicInteger atomicInteger, int key) {
        // Recomputes only when nothing is cached or the key changed, and counts each recompute;
        // the stored value is always true, and an exception leaves the cache unchanged.
        if (cachedValue == null || cachedKey != key) {
            atomicInteger.getAndIncrement();
            traceLogger.beginSection("messaging.marketplace.folder.MarketplaceFolderKillSwitch");

            try {
                ProviderFactory.resolve(82500);
                ((UserSessionProvider2) ServiceLocator3.get(82373)).getCurrentSession();
                cachedValue = true;
                cachedKey = key;
            } catch (Exception ex) {
                throw ex;
            } finally {
                traceLogger.endSection();
            }
        }

        return cachedValue;
    }
}
