/*
 * Reads a MobileConfig boolean once per caller-supplied int key and caches it in static fields,
 * counting each real read and wrapping it in a trace section.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BuyerViewCatalogKillSwitch {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;

    public static final boolean isBuyerViewCatalogEntrypointEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        // Re-reads when nothing is cached or the key changed: key 7 twice reads once, then key 8
        // reads again and replaces the cache.
        if (cachedValue == null || cachedHash != i) {
            atomicInteger.getAndIncrement();
            traceSession3.beginSection("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.BuyerViewCatalogEntrypointKillSwitch");
            try {
                cachedValue = Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getBoolean(36315116718793755L));
                cachedHash = i;
            } catch (Exception e) {
                throw e;
            } finally {
                // The section is closed even when the config read throws, and the cache then keeps
                // its previous value and key.
                traceSession3.endSection();
            }
        }
        return cachedValue;
    }
}
