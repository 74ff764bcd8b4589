/*
 * Caches whether the booking feature is on for one config version, recomputing from a located
 * service only when nothing is cached or the version changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppointmentsAvailability {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;
    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.appointments.biimbooking.BiimBookingKillSwitch");
            try {
                // Fetches the service registered under 82437 and casts it to SystraceFlags; a
                // different type there throws ClassCastException.
                cachedEnabled = ((SystraceFlags) ServiceLocator6.getService(82437)).isEnabled();
                cachedVersion = version;
            } finally {
                // The finally keeps tracer begin and end paired even if the lookup throws.
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
