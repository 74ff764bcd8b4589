/*
 * Caches the seller profile switch per int key in static fields; a recompute counts once on the
 * counter, runs in a trace section and always stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessSellerProfileKillSwitch {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;

    public static final boolean isBusinessSellerProfileEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        // A repeated key returns the cache without touching the counter or tracer.
        if (cachedValue == null || cachedHash != i) {
            atomicInteger.getAndIncrement();
            traceSession3.beginSection("messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch");
            try {
                cachedValue = true;
                cachedHash = i;
            } catch (Exception e) {
                throw e;
            } finally {
                traceSession3.endSection();
            }
        }
        return cachedValue;
    }
}
