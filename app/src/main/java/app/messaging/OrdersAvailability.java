/*
 * Reports whether orders are available by caching the logged-in state from CollectionFactory,
 * evaluated once per caller-supplied generation under a trace.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OrdersAvailability {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.nativepagereply.orders.BiiMOrdersKillSwitch");
            try {
                ProviderFactory.makeProvider(82437);
                // A login or logout does not change the answer until the caller passes a different
                // generation.
                enabled = Boolean.valueOf(CollectionFactory.isLoggedIn());
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
