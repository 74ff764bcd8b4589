/*
 * Caches true per version and traces each refresh, so repeat checks with an unchanged version cost
 * only a comparison.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingRequestToJoinKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // The first call finds null and always refreshes, whatever version it passes.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.requesttojoin.CommunitymessagingRequesttojoinKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // The finally block closes the trace section even if the try block throws.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
