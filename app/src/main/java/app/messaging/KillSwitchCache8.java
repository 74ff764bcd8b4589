/*
 * TabbedExtensionSetLoader calls this when the kill switch store has no value, and it also reads
 * the two static fields directly as a fast path.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches the combined expression buttons kill switch for one gate version.
 */
public abstract class KillSwitchCache8 {
    /**
     * On a miss, meaning no cached value or a different version, it increments the counter, stores
     * true for the given version and returns true. On a hit it returns the cached value without
     * tracing. For example, with cachedVersion -1, a call with version 3 misses, and the next call
     * with version 3 hits.
     */
    public static boolean isKillSwitchEnabled(TraceLogger3 traceLogger,
                                              AtomicInteger instanceCounter,
                                              int version) {
        boolean enabled;

        if (cachedValue == null || cachedVersion != version) {
            instanceCounter.getAndIncrement();

            traceLogger.beginKillSwitchSection("messaging.composer.combinedexpression.buttons.ComposerCombinedexpressionButtonsKillSwitch");
            try {
                enabled = true;
                cachedValue = enabled;
                cachedVersion = version;
            } catch (Exception ex) {
                throw ex;
            } finally {
                traceLogger.endSection();
            }
        } else {
            enabled = cachedValue.booleanValue();
        }

        return enabled;
    }

    /**
     * A value of -1 with a null cachedValue marks an empty cache. Both are unsynchronized statics
     * shared by every caller.
     */
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
}
