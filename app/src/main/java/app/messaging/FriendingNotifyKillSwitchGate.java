package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. isEnabled recomputes only when nothing is cached or
 * killSwitchVersion changes, and each recomputation stores true within a trace section.
 */
public abstract class FriendingNotifyKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Only misses reach here, so callCounter counts recomputations.
            callCounter.getAndIncrement();
            session.begin("messaging.friending.notify.FriendingNotifyKillSwitch");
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
