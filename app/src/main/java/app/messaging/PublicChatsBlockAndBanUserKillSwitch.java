/*
 * Reads a boolean from mobile config for public chat block-and-ban and caches it per
 * caller-supplied generation, so config changes take effect only after the generation moves.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PublicChatsBlockAndBanUserKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.publicchats.blockandbanuser.PublicchatsBlockandbanuserKillSwitch");
            try {
                Object config = MobileConfigProvider.getConfig();
                // The config is read only on a cache miss; the returned boolean becomes both the
                // cached value and the result.
                enabled = Boolean.valueOf(MobileConfigHelper.getBoolean(config, 36315782439053096L));
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
