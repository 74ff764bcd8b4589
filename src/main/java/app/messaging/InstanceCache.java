package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function3;

/**
 * Holds a creation function and a concurrent map for cached instances. The constructor fixes the
 * factory to CacheFactory.INSTANCE and starts the map empty.
 */
public final class InstanceCache {
    public final Function3 factory;
    public final ConcurrentHashMap cache;

    public InstanceCache() {
        CacheFactory defaultFactory = CacheFactory.INSTANCE;
        this.factory = defaultFactory;
        this.cache = new ConcurrentHashMap();
    }
}
