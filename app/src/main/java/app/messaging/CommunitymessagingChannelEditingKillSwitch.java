/*
 * Provides a true answer from two static fields and refreshes them under a trace section whenever
 * the version argument changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingChannelEditingKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger accessCount, int version) {
        // Each refresh adds one to accessCount; a cache hit adds nothing.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.channelediting.CommunitymessagingChanneleditingKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // The finally block ends the trace section even when the try block throws.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
