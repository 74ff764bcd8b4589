/*
 * Process-wide cache of a kill-switch value, held in static fields and keyed by the index passed
 * in. The lookup is traced and counted only on the first call, or when the index differs from the
 * cached one. Later calls with the same index return the stored value without touching the tracer
 * or the counter.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadlistKillSwitch {
    public static int cachedKillSwitchIndex = -1;
    public static Boolean killSwitchValue;

    public static boolean checkKillSwitch(TraceSession3 tracer, AtomicInteger callCount, int mqpKillSwitchIndex) {
        if (killSwitchValue == null || cachedKillSwitchIndex != mqpKillSwitchIndex) {
            callCount.getAndIncrement();
            tracer.beginSection("messaging.quickpromotion.threadlist.QuickpromotionThreadlistKillSwitch");
            try {
                killSwitchValue = true;
                cachedKillSwitchIndex = mqpKillSwitchIndex;
            } catch (Exception e) {
                throw e;
            } finally {
                tracer.endSection();
            }
        }
        return killSwitchValue.booleanValue();
    }
}
