package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassInstanceCache {
    public static final ConcurrentHashMap cache = CoroutineUtils.newConcurrentMap();
    public static final Object absentMarker = CollectionFactory.newObject();

    public static final McfTypeProvider lookup(Class type) {
        Preconditions2.checkParameter(type, 0);
        Object cached = cache.computeIfAbsent(type, ProviderLoader.INSTANCE);
        Preconditions2.checkResult(cached);
        // ConcurrentHashMap cannot hold null values, so a missing provider is stored as
        // absentMarker. Misses are then cached too, and lookup turns the marker back into null.
        return cached == absentMarker ? null : (McfTypeProvider) cached;
    }
}
