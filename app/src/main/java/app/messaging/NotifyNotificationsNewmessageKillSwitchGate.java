package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per version. isEnabled counts, traces and stores true
 * only on the first call or after killSwitchVersion changes.
 */
public abstract class NotifyNotificationsNewmessageKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Counts recomputations only; repeated calls with the same version leave callCounter
            // alone.
            callCounter.getAndIncrement();
            session.begin("messaging.notify.notifications.newmessage.NotifyNotificationsNewmessageKillSwitch");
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
