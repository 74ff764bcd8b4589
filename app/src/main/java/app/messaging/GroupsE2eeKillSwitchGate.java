package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per killSwitchVersion. A miss is counted, traced and
 * stores true, and any call with the cached version returns without touching session or counter.
 */
public abstract class GroupsE2eeKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.groups.e2ee.GroupsE2eeKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // In finally, so the trace section closes on any exit.
                session.end();
            }
        }
        return cachedValue;
    }
}
