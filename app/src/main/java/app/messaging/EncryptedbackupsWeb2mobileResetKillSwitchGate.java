package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per version. isEnabled counts and traces a recomputation
 * only when nothing is cached or killSwitchVersion differs, and each recomputation stores true.
 */
public abstract class EncryptedbackupsWeb2mobileResetKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.encryptedbackups.web2mobile.notification.reset.EncryptedbackupsWeb2mobileNotificationResetKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // Inside finally, so the trace section is closed even if the body throws.
                session.end();
            }
        }
        return cachedValue;
    }
}
