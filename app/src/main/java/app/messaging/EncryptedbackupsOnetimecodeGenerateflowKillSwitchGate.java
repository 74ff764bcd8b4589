package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. On a miss it evaluates RuntimeHelpers.flagEnabled on
 * the MobileConfigProvider instance with a fixed id inside a trace section; repeat calls with the
 * same killSwitchVersion reuse that result.
 */
public abstract class EncryptedbackupsOnetimecodeGenerateflowKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.encryptedbackups.onetimecode.generateflow.notification.EncryptedbackupsOnetimecodeGenerateflowNotificationKillSwitch");
            try {
                // If this throws, cachedVersion keeps its old value, so the next call evaluates
                // again; finally still closes the trace.
                cachedValue = RuntimeHelpers.flagEnabled(MobileConfigProvider.instance(), 2342156850332441611L);
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
