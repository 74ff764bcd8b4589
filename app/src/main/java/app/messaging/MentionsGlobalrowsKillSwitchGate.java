package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. A miss evaluates RuntimeHelpers.flagEnabled on the
 * MobileConfigProvider instance with a fixed id, counted and traced, and repeat calls with the
 * same killSwitchVersion reuse it.
 */
public abstract class MentionsGlobalrowsKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.mentions.globalrows.MentionsGlobalrowsKillSwitch");
            try {
                // If this throws, neither cached field changes, so the next call evaluates again.
                cachedValue = RuntimeHelpers.flagEnabled(MobileConfigProvider.instance(), 2342157318478700435L);
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
