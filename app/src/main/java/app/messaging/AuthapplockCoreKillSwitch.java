/*
 * Caches true per version and reports each recompute through the counter and trace logger the
 * caller supplies.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AuthapplockCoreKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // Calls that repeat the stored version return at once, without touching accessCount or the
        // logger.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.authapplock.core.AuthapplockCoreKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // In finally, so the trace section closes even when the try block throws.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
