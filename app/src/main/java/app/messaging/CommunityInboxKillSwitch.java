/*
 * Answers the community inbox kill-switch check with a value cached per generation number and
 * recomputes only when the generation changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityInboxKillSwitch {
    public static int cachedGeneration = -1;
    public static Boolean cachedValue = null;

    /**
     * A cache hit needs a stored value and an equal generation. On a miss it increments telemetry
     * and caches true inside a traced section. For example, generation 2 asked twice counts once,
     * and generation 3 counts again.
     */
    public static boolean check(TraceLogger3 hub, AtomicInteger telemetry, int generation) {
        int localGeneration = generation;
        Boolean currentValue = cachedValue;
        int cached = cachedGeneration;

        if (currentValue != null && cached == localGeneration) {
            return currentValue;
        }

        telemetry.getAndIncrement();
        hub.begin("messaging.communitymessaging.channelorganization.manageinboxitemactions.CommunitymessagingChannelorganizationManageinboxitemactionsKillSwitch");
        try {
            cachedValue = true;
            cachedGeneration = localGeneration;
            return cachedValue;
        } catch (Exception ex) {
            throw ex;
        } finally {
            // Runs in finally, so every begin is matched by an end even if the body throws.
            hub.end();
        }
    }
}
