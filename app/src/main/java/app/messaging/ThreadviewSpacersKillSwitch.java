/*
 * Uses the same keyed static cache as the other kill switches here, and the value it stores is
 * always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadviewSpacersKillSwitch {
    public static int cachedKey;
    public static Boolean cachedValue;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger perfMonitor, int key) {
        // A key of -1 matches the initial cachedKey, but the null cachedValue still forces the
        // first fill.
        if (cachedValue == null || cachedKey != key) {
            perfMonitor.getAndIncrement();
            traceSession.startTracing("messaging.threadview.spacers.ThreadviewSpacersKillSwitch");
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
