/*
 * Caches, per seed, a boolean read from a mobile config parameter. A recompute runs only when
 * nothing is cached or currentSeed differs, and each one bumps callCount.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LiveLocationKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.livelocation.core.LiveLocationKillSwitch");
            try {
                // ServiceLocator5.prefetch is called before the config context is fetched, inside
                // the traced section, so its time is included in the trace.
                ServiceLocator5.prefetch(82090);
                ConfigContext configContext = MobileConfigProvider.getContext();
                boolean killSwitchEnabled = RuntimeHelpers.getBooleanParam(configContext, 2342155480233547090L);
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
