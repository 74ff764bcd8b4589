/*
 * Caches a kill-switch value keyed by a version number. All callers share the static fields.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PeopletabBadgeKillSwitch {
    public static Boolean cachedValue;
    public static int cachedVersion;

    static {
        // -1 marks that no version is cached yet; the null value also forces the first
        // computation.
        cachedVersion = -1;
    }

    // Recomputes the cached value only when the version changes.
    public static boolean isKillSwitchEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        if (cachedValue == null || cachedVersion != i) {
            // The caller's counter goes up once on each cache miss.
            atomicInteger.getAndIncrement();
            traceSession3.beginSection("messaging.peopletab.badge.PeopletabBadgeKillSwitch");
            try {
                cachedValue = Boolean.valueOf(true);
                cachedVersion = i;
            } finally {
                // endSection sits in finally so the trace section always closes.
                traceSession3.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
