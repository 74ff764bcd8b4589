/*
 * Returns a flag cached per seed. An empty cache or a new currentSeed triggers a traced recompute
 * that bumps callCount and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WellbeingHarmfulcontentInformtreatmentKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // For example, seeds 7, 7, 8 recompute on the first and third calls only.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.wellbeing.harmfulcontent.informtreatment.WellbeingHarmfulcontentInformtreatmentKillSwitch");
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
