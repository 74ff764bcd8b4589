/*
 * Caches a kill-switch result in static fields keyed by the last delayMs passed. On a miss it
 * increments the counter once and sets the cache inside a begin/end trace section. The stored
 * result is always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessAgentOnboardingKillSwitch {
    public static int cachedValue = -1;
    public static Boolean cachedEnabled = null;

    // Re-evaluated only when nothing is cached yet or the passed value changed
    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger counter, int delayMs) {
        if (cachedEnabled == null || cachedValue != delayMs) {
            counter.getAndIncrement();
            traceSession.begin("messaging.business.agent.conversationalonboarding.BusinessAgentConversationalonboardingKillSwitch");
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
