/*
 * Caches one kill switch's state per version. isEnabled recomputes only when nothing is cached or
 * killSwitchVersion differs from cachedVersion, and each recomputation stores true inside a trace
 * section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AvatarAvatartabKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Incremented only on a miss, so callCounter counts recomputations, not calls.
            callCounter.getAndIncrement();
            session.begin("messaging.avatar.avatartab.AvatarAvatartabKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
