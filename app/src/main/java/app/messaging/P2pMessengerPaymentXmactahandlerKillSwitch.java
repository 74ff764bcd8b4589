/*
 * Caches a boolean per seed and recomputes only when nothing is cached or currentSeed has changed.
 * The recompute is traced, counted in callCount, and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class P2pMessengerPaymentXmactahandlerKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("payments.p2p.messenger.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
            try {
                boolean killSwitchEnabled = true;
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        // This line is reached only after cachedValue has been set, so the unboxing cannot see
        // null.
        return cachedValue.booleanValue();
    }
}
