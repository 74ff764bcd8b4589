/*
 * Holds a concurrent hash map cache, a factory function, an owner and an enabled flag; the class
 * itself never fills the cache.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class ConcurrentCache {
   public ConcurrentHashMap cache;
   public Function0 factory;
   public CacheOwner holder;
   public boolean enabled;
}
