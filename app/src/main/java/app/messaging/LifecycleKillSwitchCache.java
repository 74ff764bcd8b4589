/*
 * Caches the lifecycle kill switch result per switch value in static fields. The cache is rebuilt
 * inside a trace section when nothing is cached yet or when the switch value passed in differs
 * from the cached one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LifecycleKillSwitchCache {

    public static int cachedSwitchValue = -1;
    public static Boolean cachedEnabled = null;

    public static boolean updateKillSwitch(TraceSession3 traceSession, AtomicInteger counter, int switchValue) {
        Boolean enabled = cachedEnabled;
        int currentSwitchValue = cachedSwitchValue;
        // Each rebuild increments the caller's counter, and the rebuilt result is always true.
        if (enabled == null || currentSwitchValue != switchValue) {
            counter.getAndIncrement();
            traceSession.beginSection("messaging.msys.lifecycle.lifecycle.MsysLifecycleLifecycleKillSwitch");
            try {
                cachedEnabled = true;
                cachedSwitchValue = switchValue;
            } catch (Exception e) {
                throw e;
            } finally {
                traceSession.endSection();
            }
        }

        return cachedEnabled;
    }
}
