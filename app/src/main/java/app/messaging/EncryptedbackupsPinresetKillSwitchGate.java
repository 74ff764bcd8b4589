package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. A miss reads RuntimeHelpers.flagEnabled from the
 * MobileConfigProvider instance for a fixed id, counts the read and traces it; later calls with an
 * unchanged killSwitchVersion skip the read.
 */
public abstract class EncryptedbackupsPinresetKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        // For example, with cached version 2 and a call with 3, the flag is read again and the
        // counter rises by one.
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.encryptedbackups.pinreset.notification.EncryptedbackupsPinresetNotificationKillSwitch");
            try {
                cachedValue = RuntimeHelpers.flagEnabled(MobileConfigProvider.instance(), 36313841130347588L);
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
