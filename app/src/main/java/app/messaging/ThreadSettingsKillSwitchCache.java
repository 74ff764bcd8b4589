/*
 * Caches the thread settings entry point switch per int key in static fields; each recomputation
 * counts once, runs inside a trace section and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadSettingsKillSwitchCache {
    public static int cachedHash = -1;
    public static Boolean cachedValue;

    public static final boolean isThreadsettingsEntrypointEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        // cachedValue starts null, so the first call always recomputes whatever key is passed.
        if (cachedValue == null || cachedHash != i) {
            atomicInteger.getAndIncrement();
            traceSession3.beginSection("messaging.threadsettings.threadviewentrypoint.ThreadsettingsThreadviewentrypointKillSwitch");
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
