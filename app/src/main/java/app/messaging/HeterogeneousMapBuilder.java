/*
 * Gathers key-value pairs in a mutable map and turns them into an immutable HeterogeneousMap; each
 * change method returns the builder, so calls can be chained.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;

/** Collects entries for a HeterogeneousMap; a later put for the same key replaces the earlier. */
public final class HeterogeneousMapBuilder {
    /**
     * Insertion ordered; replacing a key's value keeps its first position, and that order carries
     * into the built map.
     */
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public final HeterogeneousMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** A null value removes the key instead. */
    public final HeterogeneousMapBuilder putNullable(Object key, Object value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
        return this;
    }

    public final HeterogeneousMapBuilder putAll(HeterogeneousMap map) {
        entries.putAll(map.entries);
        return this;
    }

    public final HeterogeneousMapBuilder remove(Object key) {
        entries.remove(key);
        return this;
    }

    public final HeterogeneousMap build() {
        // No entries gives HeterogeneousMap.create(); otherwise copyOf snapshots them, so later
        // builder changes do not reach the built map.
        return entries.isEmpty() ? HeterogeneousMap.create() : new HeterogeneousMap(ImmutableMap.copyOf(entries));
    }
}
