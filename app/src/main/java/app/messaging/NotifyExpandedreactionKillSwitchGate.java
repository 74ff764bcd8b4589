package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gates one kill switch with a per-version cache. A miss increments callCounter, opens a trace
 * section and stores true, and calls with the cached killSwitchVersion return immediately.
 */
public abstract class NotifyExpandedreactionKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            // The begin/end pair brackets only the recomputation, so cache hits produce no trace
            // section.
            session.begin("messaging.notify.expandedreaction.expandedreaction.NotifyExpandedreactionExpandedreactionKillSwitch");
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
