/*
 * Static for the class: two lazy values over integer factories for 87 and 86, and one empty
 * ConcurrentHashMap key set that rejects null elements.
 */
package app.messaging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two lazy lookups and a concurrent key set.
 */
public abstract class SafeSetRegistry {

    public static final LazyValue firstLookup = LazyFactory.lazyOf(new IntConstantFactory(87));
    public static final LazyValue secondLookup = LazyFactory.lazyOf(new IntConstantFactory(86));
    public static final Set concurrentKeySet = ConcurrentHashMap.newKeySet();
}
