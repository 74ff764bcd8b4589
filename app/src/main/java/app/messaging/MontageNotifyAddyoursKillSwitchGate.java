package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per version. isEnabled counts and traces a recomputation
 * only on an empty cache or a new killSwitchVersion, and each recomputation stores true.
 */
public abstract class MontageNotifyAddyoursKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.montage.notify.addyours.MontageNotifyAddyoursKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // In finally, so the trace section always ends.
                session.end();
            }
        }
        return cachedValue;
    }
}
