/*
 * Caches a fixed true flag with the version it was computed for, so callers that repeat that
 * version return without tracing.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessAdsOrderhistoryThreadorderhistoryKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // The counter grows by one per recompute: versions 1, 1, 2 give two increments.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.business.ads.orderhistory.threadorderhistory.BusinessAdsOrderhistoryThreadorderhistoryKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // Always reached after begin, so the trace stays balanced.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
