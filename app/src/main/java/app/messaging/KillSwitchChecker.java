/*
 * Caches one enabled flag per version in static fields shared by all callers, with a plain
 * version-checked read and a read that refreshes, counts and traces on a miss.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchChecker {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    // Returns null when the cached value belongs to another version.
    public static Boolean getCachedValue(int n) {
        if (cachedVersion != n) {
            return null;
        }
        // Also null when the version matches but no value has been cached yet.
        return cachedEnabled;
    }

    /**
     * On a miss, increments the counter and stores true inside a trace section; a hit touches
     * neither the counter nor the trace.
     */
    public static boolean isEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int n) {
        if (cachedEnabled == null || cachedVersion != n) {
            atomicInteger.getAndIncrement();
            traceSession3.begin("messaging.xma.template.core.XmaTemplateCoreKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = n;
            } catch (Exception exception) {
                throw exception;
            } finally {
                traceSession3.end();
            }
        }
        return cachedEnabled;
    }
}
