/*
 * Caches a channel invite availability answer per int key in static fields; the stored value is
 * always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PluginAvailability {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;

    // Returns the cached value only if it was computed for the given hash.
    public static Boolean getCachedValue(int i) {
        if (cachedHash != i) {
            return null;
        }
        return cachedValue;
    }

    public static final boolean isChannelInviteEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        // The first call for a key increments the counter, opens a trace section and stores true;
        // later calls with the same key return the cache without counting.
        if (cachedValue == null || cachedHash != i) {
            atomicInteger.getAndIncrement();
            traceSession3.beginSection("messaging.communitymessaging.channelinvite.CommunitymessagingChannelinviteKillSwitch");
            try {
                cachedValue = true;
                cachedHash = i;
            } catch (Exception e) {
                throw e;
            } finally {
                traceSession3.endSection();
            }
        }
        return cachedValue;
    }
}
