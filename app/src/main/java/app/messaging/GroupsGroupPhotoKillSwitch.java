/*
 * Memoizes a true result for the group photo switch per generation value, tracing and counting
 * each recomputation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GroupsGroupPhotoKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Example: a first call with generation 0 misses because the cache is null; a second call
        // with 0 returns the stored TRUE without touching the counter.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.groups.groupphoto.GroupsGroupphotoKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
