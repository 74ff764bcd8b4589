/*
 * Caches a kill-switch Boolean for one config version and recomputes it inside a trace section
 * whenever the cache is empty or the version differs.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchGate2 {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession3 tracer, AtomicInteger invalidationCounter, int version) {
        // A call with version 3 after version 2 recomputes, counts one invalidation and stores
        // true.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.appointments.xmactas.AppointmentsXmactasKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
