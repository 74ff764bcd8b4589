/*
 * Creates a ContentDiscoveryLogger lazily for each notch state of the context, under key 1 with a
 * notch and 0 without. Later calls return the stored instance.
 */
package app.messaging;

import android.content.Context;

/** Caches one instance per boolean key. */
public final class FactoryCache {
    public final ClassRegistry cache = new ClassRegistry(0);

    /**
     * Synchronized so that two concurrent callers can't both miss and create two loggers for one
     * key.
     */
    public final synchronized ContentDiscoveryLogger getCachedFactory(Context context) {
        int key = NotchDetector.hasNotch(context) ? 1 : 0;
        ClassRegistry c = cache;
        Integer k = key;
        ContentDiscoveryLogger v = (ContentDiscoveryLogger) c.get(k);
        if (v == null) {
            v = (ContentDiscoveryLogger) ServiceFactory.create(149235);
            c.put(k, v);
        }
        return v;
    }
}
