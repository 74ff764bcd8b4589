/*
 * Caches, per seed, a boolean read from an ExperimentConfig that InternalHelpers fetches by index.
 * It recomputes only on an empty cache or a new currentSeed, and each recompute is traced and
 * counted in callCount.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReferralKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("payments.p2p.messenger.referral.ReferralKillSwitch");
            try {
                ExperimentConfig config = (ExperimentConfig) InternalHelpers.getIndexedValue(131172);
                boolean killSwitchEnabled = RuntimeHelpers.getBooleanParam(config, 2342154913301466999L);
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        // This line is reached only after a successful recompute or a cache hit, so cachedValue is
        // non-null when unboxed.
        return cachedValue.booleanValue();
    }
}
