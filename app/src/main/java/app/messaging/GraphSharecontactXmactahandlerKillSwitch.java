/*
 * Caches a flag per seed and recomputes only when nothing is cached or currentSeed differs. The
 * recompute stores the constant true, runs inside a trace section, and is counted in callCount.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GraphSharecontactXmactahandlerKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.graph.sharecontact.xmactahandler.GraphSharecontactXmactahandlerKillSwitch");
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
