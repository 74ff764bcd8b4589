/*
 * Gives a true answer cached in static fields and recomputes it only when the caller passes a
 * version other than the one stored.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessAdsLeadgenMessengerKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // Matching versions skip the counter and the trace, so repeat calls only cost one
        // comparison.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.business.ads.leadgen.messenger.BusinessAdsLeadgenMessengerKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // The finally block pairs this end with begin whether or not the try block throws.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
