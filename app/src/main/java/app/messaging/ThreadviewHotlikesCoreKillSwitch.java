/*
 * Caches a kill-switch value in static fields keyed by the caller's key, and the value it stores
 * is always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadviewHotlikesCoreKillSwitch {
    public static int cachedKey;
    public static Boolean cachedValue;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger perfMonitor, int key) {
        // Only the first call or a change of key bumps perfMonitor and opens a trace; repeat calls
        // with the same key return the cache directly.
        if (cachedValue == null || cachedKey != key) {
            perfMonitor.getAndIncrement();
            traceSession.startTracing("messaging.threadview.hotlikes.core.ThreadviewHotlikesCoreKillSwitch");
            try {
                cachedValue = true;
                cachedKey = key;
            } catch (Exception exception) {
                throw exception;
            } finally {
                traceSession.endTracing();
            }
        }
        return cachedValue;
    }

    static {
        cachedKey = -1;
    }
}
