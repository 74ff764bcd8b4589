/*
 * Caches one kill-switch answer in static fields keyed by a version number that the caller
 * supplies.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchCache {
    public static Boolean cachedValue;
    public static int cachedVersion = -1;

    public static boolean isKillSwitchOn(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        // A miss happens when nothing is cached yet or the version changed (for example cached 3,
        // asked 4); it increments the counter and stores true inside a trace section.
        if (cachedValue == null || cachedVersion != i) {
            atomicInteger.getAndIncrement();
            traceSession3.beginSection("messaging.wellbeing.unknowncontact.messagerequests.threadview.WellbeingUnknowncontactMessagerequestsThreadviewKillSwitch");
            try {
                Boolean obj = Boolean.valueOf(true);
                cachedValue = obj;
                cachedVersion = i;
            } catch (Exception e) {
                throw e;
            } catch (Throwable th) {
                traceSession3.endSection();
                throw th;
            }
            traceSession3.endSection();
        }
        return cachedValue;
    }
}
