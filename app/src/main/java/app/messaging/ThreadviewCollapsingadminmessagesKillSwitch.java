/*
 * Keeps one cached boolean with its seed. It recomputes only on an empty cache or a changed
 * currentSeed; the recompute is traced, counted in callCount, and yields true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadviewCollapsingadminmessagesKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // Repeated calls with an unchanged seed return the cache without tracing or counting.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.threadview.collapsingadminmessages.ThreadviewCollapsingadminmessagesKillSwitch");
            try {
                boolean killSwitchEnabled = true;
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
