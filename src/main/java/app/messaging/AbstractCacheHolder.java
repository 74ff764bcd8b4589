/*
 * Abstract base holding a concurrent hash map cache, an invalidation observer and an atomic
 * integer counter for subclasses.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractCacheHolder {
    public ConcurrentHashMap cache;
    public InvalidationObserver observer;
    public AtomicInteger counter;
}
