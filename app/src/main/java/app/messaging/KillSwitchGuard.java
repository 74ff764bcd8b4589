/*
 * Caches a kill-switch result in static fields and recomputes it only when nothing is cached or n
 * differs from the last n seen.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchGuard {
    public static Boolean killSwitchCached;
    public static int lastValue = -1;

    public static boolean checkKillSwitch(TraceSession3 tracer, AtomicInteger counter, int n) {
        if (killSwitchCached == null || lastValue != n) {
            // Each recomputation bumps the caller's counter and runs inside a trace section that
            // the finally block always closes.
            counter.getAndIncrement();
            tracer.startSection("messaging.communitymessaging.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch");

            try {
                // The recomputation stores true, so a value this method computes is never false.
                killSwitchCached = true;
                lastValue = n;
            } catch (Exception e) {
                throw e;
            } finally {
                tracer.endSection();
            }
        }

        return killSwitchCached;
    }
}
