/*
 * Caches a true answer per version and counts, in the caller's counter, every time the cache has
 * to be refilled.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessB2pCallConsentKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // A repeat of the stored version skips the counter, the logger and the assignments.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.business.b2pcallconsent.BusinessB2pcallconsentKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // In finally, so begin always has a matching end.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
