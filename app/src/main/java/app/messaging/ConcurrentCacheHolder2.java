/*
 * Holds a lazy provider and a concurrent map, both created once when the holder is constructed.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder2 {
    public final LazyProvider4 cacheProvider = ProviderFactory2.provide(65595);
    public final ConcurrentHashMap cache = CoroutineUtils.createConcurrentMap();
}
