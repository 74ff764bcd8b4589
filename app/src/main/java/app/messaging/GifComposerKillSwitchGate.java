package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gates one kill switch with a per-version cache. A miss increments callCounter and stores true
 * between session.begin and session.end, and hits return the cached value.
 */
public abstract class GifComposerKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // With version 7 cached, a call with 7 skips this block entirely.
            callCounter.getAndIncrement();
            session.begin("messaging.gif.composer.GifComposerKillSwitch");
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
