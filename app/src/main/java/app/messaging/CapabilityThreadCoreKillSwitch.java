/*
 * Gives a cached true answer that is refilled, with tracing, only when the version argument
 * differs from the stored one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CapabilityThreadCoreKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // Versions 4 then 4 then 5 refill the cache twice and bump accessCount twice.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.capability.thread.core.CapabilityThreadCoreKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // Closes the trace section on both normal and thrown exits.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
