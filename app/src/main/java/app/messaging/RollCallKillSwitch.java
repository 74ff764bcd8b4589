/*
 * Caches, per seed, a boolean taken from the config context of a service fetched through
 * ServiceLocator6. A fresh lookup runs only when the cache is empty or currentSeed differs, and
 * each lookup is traced and counted.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RollCallKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.rollcall.rollcall.RollCallKillSwitch");
            try {
                // The service and its config context are looked up anew on each recompute and are
                // not kept between calls.
                ConfigHolder9 configHolder = (ConfigHolder9) ServiceLocator6.getService(114688);
                ConfigContext configContext = ConfigHolder9.getConfigContext(configHolder);
                boolean killSwitchEnabled = RuntimeHelpers.getBooleanParam(configContext, 36315782447114070L);
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
