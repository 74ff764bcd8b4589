/*
 * Keeps a static true flag together with its version, and recomputes under a trace section when a
 * different version arrives.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingBlockCoreKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // The null test catches the first call; the version test catches later changes.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.block.core.CommunitymessagingBlockCoreKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // Set by the branch whenever it was null, so it is non-null when unboxed here.
        return cachedValue;
    }
}
