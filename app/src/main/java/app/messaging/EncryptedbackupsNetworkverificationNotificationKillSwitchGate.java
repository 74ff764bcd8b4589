package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per killSwitchVersion. Recomputation happens only on the
 * first call or after the version changes; it counts the miss, opens a trace section and stores
 * true.
 */
public abstract class EncryptedbackupsNetworkverificationNotificationKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.encryptedbackups.networkverification.notification.EncryptedbackupsNetworkverificationNotificationKillSwitch");
            // The value is written before the version. An exception between them would leave the
            // cache marked stale, so the next call retries.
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
