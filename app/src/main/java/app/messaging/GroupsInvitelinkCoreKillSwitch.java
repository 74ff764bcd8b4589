/*
 * Caches, per seed, a boolean read from a mobile config parameter. It re-reads only when the cache
 * is empty or currentSeed changes, and each read is traced and counted in callCount.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GroupsInvitelinkCoreKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.groups.invitelink.core.GroupsInvitelinkCoreKillSwitch");
            try {
                ConfigContext configContext = MobileConfigProvider.getContext();
                boolean killSwitchEnabled = RuntimeHelpers.getBooleanParam(configContext, 36314180416053044L);
                // The value and seed are stored only after the read succeeds. If the read throws,
                // the previous cache stays in place and the exception propagates.
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
