package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per version. isEnabled recomputes only on an empty cache
 * or a changed killSwitchVersion, counting it and storing true inside a trace section.
 */
public abstract class InboxJewelDigestpushKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Misses only, so callCounter counts recomputations rather than calls.
            callCounter.getAndIncrement();
            session.begin("messaging.inbox.jewel.digestpush.InboxJewelDigestpushKillSwitch");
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
