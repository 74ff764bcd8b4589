/*
 * Uses the same caching pattern for the community admin actions switch. Static fields remember the
 * last delayMs and result, and a miss counts once and updates them inside a trace section. The
 * value it stores is always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityAdminActionsKillSwitch {
    public static int cachedValue = -1;
    public static Boolean cachedEnabled = null;

    // Re-evaluated only when nothing is cached yet or the passed value changed
    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger counter, int delayMs) {
        if (cachedEnabled == null || cachedValue != delayMs) {
            counter.getAndIncrement();
            traceSession.begin("messaging.communitymessaging.adminactions.CommunitymessagingAdminactionsKillSwitch");
            try {
                cachedEnabled = true;
                cachedValue = delayMs;
            } finally {
                traceSession.end();
            }
        }
        return cachedEnabled;
    }
}
