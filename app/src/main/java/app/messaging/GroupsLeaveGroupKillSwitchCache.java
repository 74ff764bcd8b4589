/*
 * Caches a Boolean per int key in static fields, recomputing and tracing only on a miss.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GroupsLeaveGroupKillSwitchCache {
    public static int cachedKey = -1;
    public static Boolean cachedValue;

    /**
     * Recomputes when nothing is cached or the key differs. The stored value is always true, and
     * the counter and a named trace section mark each recomputation.
     */
    public static boolean checkKillSwitch(TraceSession traceSession, AtomicInteger atomicInteger, int i) {
        if (GroupsLeaveGroupKillSwitchCache.cachedValue == null || cachedKey != i) {
            atomicInteger.getAndIncrement();
            traceSession.beginNamedSection("messaging.groups.leavegroup.GroupsLeavegroupKillSwitch");
            try {
                cachedValue = true;
                cachedKey = i;
            } finally {
                traceSession.endSection();
            }
        }
        return cachedValue;
    }

    /**
     * Returns null instead of a value cached for another key.
     */
    public static Boolean getCachedValue(int i) {
        return cachedKey != i ? null : cachedValue;
    }
}
