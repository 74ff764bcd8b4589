package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. A miss on killSwitchVersion bumps callCounter and
 * stores true inside a trace section; hits return the cached value unchanged.
 */
public abstract class EventsReminderKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Counts recomputations only, not every call.
            callCounter.getAndIncrement();
            session.begin("messaging.events.reminder.EventsReminderKillSwitch");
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
