package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kill-switch gate whose value is cached per config version.
 * The switch always resolves to enabled; each refresh is counted and traced.
 */
public abstract class P2pMessengerBannerKillSwitchGate {
    public static Boolean cachedEnabled = null;
    /**
     * Starts at -1, but a first call with version -1 still refreshes, because cachedEnabled starts
     * null.
     */
    public static int cachedVersion = -1;

    public static boolean isP2pMessengerBannerEnabled(TraceSession3 trace,
                                                      AtomicInteger openCount,
                                                      int currentVersion) {
        // Calls with an unchanged version return the cached value without touching the counter or
        // the trace.
        if (cachedEnabled == null || cachedVersion != currentVersion) {
            openCount.getAndIncrement();
            trace.begin("payments.p2p.messenger.banner.P2pMessengerBannerKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = currentVersion;
            } finally {
                trace.end();
            }
        }
        return cachedEnabled.booleanValue();
    }
}
