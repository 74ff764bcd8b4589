/*
 * Caches one kill switch flag in static fields and rereads it only when nothing is cached or a
 * different key is requested; each reread bumps the caller's counter and runs inside a trace
 * section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlatypusToggleKillSwitch {
    public static int cachedKillSwitchKey = -1;
    public static Boolean cachedKillSwitchValue;

    public static boolean getKillSwitchValue(TraceSession3 traceSession, AtomicInteger atomicInteger, int killSwitchKey) {
        if (cachedKillSwitchValue == null || cachedKillSwitchKey != killSwitchKey) {
            atomicInteger.getAndIncrement();
            traceSession.start("messaging.msys.thread.platypustoggle.PlatypusToggleKillSwitch");
            try {
                ((PlatypusConfigProvider) ServiceLocator3.resolve(82508)).config.value.get();
                cachedKillSwitchValue = PlatypusKillSwitchReader.read();
                cachedKillSwitchKey = killSwitchKey;
            } finally {
                // The trace stops in finally even if the read throws, and the cache is then left
                // unchanged, so the next call retries.
                traceSession.stop();
            }
        }
        return cachedKillSwitchValue;
    }
}
