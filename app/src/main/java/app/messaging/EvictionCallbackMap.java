/*
 * Insertion-order map that passes each evicted key to a Function1 held by callbackHolder. The
 * function is read at eviction time, so it can be set or replaced after construction.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Insertion-order map keyed by StringRecordA.  The eldest key is forwarded
 * to the registered callback {@code function} on eviction so the caller can
 * release any associated resources.  Capacity is fixed at 256.
 * Lookups and single-key removals always report null.
 */
public final class EvictionCallbackMap
        extends LinkedHashMap<Object, Object>
{
    public final CallbackHolder10 callbackHolder;

    public EvictionCallbackMap(CallbackHolder10 callbackHolder) {
        super(16, 0.75f, false);
        this.callbackHolder = callbackHolder;
    }

    @Override public boolean containsKey(Object key) {
        // containsKey is the one query that reports real membership, and it does so only for
        // StringRecordA keys.
        return key instanceof StringRecordA && super.containsKey(key);
    }

    @Override public boolean containsValue(Object value) {
        return false;
    }

    @Override public Object get(Object key) {
        if (key instanceof StringRecordA) super.get(key);
        return null;
    }

    @Override public Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof StringRecordA)) return defaultValue;
        super.getOrDefault(key, null);
        return null;
    }

    @Override public boolean remove(Object key, Object value) {
        return false;
    }

    @Override public Object remove(Object key) {
        if (key instanceof StringRecordA) super.remove(key);
        return null;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: the 257th distinct key makes size 257, so the callback receives the oldest key
        // and returning true tells LinkedHashMap to drop it.
        if (size() <= 256) return false;
        final Object key = eldest == null ? null : eldest.getKey();
        if (key != null) {
            final Function1 function =
                    callbackHolder.function;
            // The callback runs while the evicted entry is still in the map; a null function skips
            // it, and the entry is evicted anyway.
            if (function != null) function.invoke(key);
        }
        return true;
    }
}
