/*
 * Caches a flag per seed. A recompute happens only on an empty cache or a new currentSeed, is
 * traced and counted in callCount, and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MsysThreadCustomizationChatfontKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // Even a seed of -1 recomputes on the first call, because cachedValue is null until it is
        // set.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.msys.thread.customization.chatfont.MsysThreadCustomizationChatfontKillSwitch");
            try {
                boolean killSwitchEnabled = true;
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
