package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per version. isEnabled evaluates only on the first call
 * or when killSwitchVersion changes, and each evaluation, bracketed by a trace section, stores
 * true.
 */
public abstract class DailygamechallengeNotificationKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Counted on misses only; cached hits leave callCounter as it is.
            callCounter.getAndIncrement();
            session.begin("messaging.dailygamechallenge.notification.DailygamechallengeNotificationKillSwitch");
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
