/*
 * Four-entry access-order cache of Deferred values (the AI thread loaders) that keeps
 * stateHolder.cache in step by removing the same key there whenever an entry is evicted.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.Deferred;

/**
 * Access-order LRU map with a fixed capacity of 4.
 * Evicts the eldest entry from the backing cache on overflow.
 */
public final class TypedLruMap
        extends LinkedHashMap<Object, Object>
{
    public final StateHolder8 stateHolder;

    public TypedLruMap(StateHolder8 stateHolder) {
        super(4, 0.75f, true);
        this.stateHolder = stateHolder;
    }

    @Override public boolean containsValue(Object value) {
        // A value that is not a Deferred is reported absent without scanning the map.
        return value instanceof Deferred && super.containsValue(value);
    }

    @Override public boolean remove(Object key, Object value) {
        return key != null && value instanceof Deferred && super.remove(key, value);
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        if (size() > 4) {
            // This runs on the fifth insert, before LinkedHashMap drops eldest, so both maps lose
            // the same key.
            if (eldest != null) stateHolder.cache.remove(eldest.getKey());
            return true;
        }
        return false;
    }
}
