/*
 * Caches a kill-switch result in static fields keyed by gatekeeper id; a cache miss recomputes it
 * inside a named trace section and bumps the caller's counter.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InboxperfKillSwitch {
    public static Boolean killSwitchValue;
    public static int killSwitchId = -1;

    public static boolean isKillSwitchEnabled(
            TraceSession3 traceSession,
            AtomicInteger gatekeepersChecked,
            int gatekeeperId) {
        // A miss is either nothing cached yet or a different id than last time, so switching ids
        // forces a fresh value.
        if (killSwitchValue == null || killSwitchId != gatekeeperId) {
            gatekeepersChecked.getAndIncrement();
            traceSession.beginSection(
                "messaging.presence.inboxperf.PresenceInboxperfKillSwitch");
            try {
                killSwitchValue = true;
                killSwitchId = gatekeeperId;
            } catch (Exception exception) {
                throw exception;
            } finally {
                traceSession.endSection();
            }
        }
        return killSwitchValue;
    }
}
