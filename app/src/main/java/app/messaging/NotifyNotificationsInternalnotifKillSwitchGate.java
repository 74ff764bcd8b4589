package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. A miss (null cache or a different killSwitchVersion)
 * increments callCounter and stores true inside a trace section; hits return the cached value.
 */
public abstract class NotifyNotificationsInternalnotifKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // With version 9 cached, a call with 10 comes here and caches 10; the next call with
            // 10 does not.
            callCounter.getAndIncrement();
            session.begin("messaging.notify.notifications.internalnotif.NotifyNotificationsInternalnotifKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
