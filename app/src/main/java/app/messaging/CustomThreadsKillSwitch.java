/*
 * Caches one switch value in static fields, keyed by an integer id and shared by every caller.
 * checkKillSwitch sets the value to true only when the cache is empty or holds a different id,
 * counts that in the caller's counter and wraps it in a trace section; getCachedValue returns the
 * value only for the same id.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CustomThreadsKillSwitch {
    public static Boolean cachedSwitchValue;
    public static int cachedSwitchId = -1;

    public static Boolean getCachedValue(int i) {
        if (cachedSwitchId != i) {
            return null;
        }
        return cachedSwitchValue;
    }

    public static boolean checkKillSwitch(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        Boolean bool;
        if (cachedSwitchValue == null || cachedSwitchId != i) {
            atomicInteger.getAndIncrement();
            traceSession3.begin("messaging.customthreads.core.CustomthreadsCoreKillSwitch");
            try {
                bool = true;
                cachedSwitchValue = bool;
                cachedSwitchId = i;
            } finally {
                traceSession3.end();
            }
        }
        return cachedSwitchValue;
    }
}
