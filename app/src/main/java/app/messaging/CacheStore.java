/*
 * Keyed cache contract in which reads, loads, updates, stores and checks take a CacheKey, but
 * evict accepts any Object as its key.
 */
package app.messaging;

public interface CacheStore {
    Object fetch(CacheKey key);
    Object load(CacheKey key, ObjectArrayHolder2 args);
    Object update(CacheKey key, ObjectArrayHolder2 args, Object value);
    void store(CacheKey key, CacheEntry entry);
    void evict(Object key);
    boolean contains(CacheKey key, ObjectArrayHolder2 args);
}
