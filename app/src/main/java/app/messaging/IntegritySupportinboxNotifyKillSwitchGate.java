package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. On a miss (no cached value, or killSwitchVersion
 * differs) it increments callCounter, stores true and records the version within a begin/end trace
 * section.
 */
public abstract class IntegritySupportinboxNotifyKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.integrity.supportinbox.notify.IntegritySupportinboxNotifyKillSwitch");
            try {
                // The value is stored before the version, so the cache is marked current only
                // after the value is in place.
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
