/*
 * Maps string keys to Integer values in concurrent maps, with keyAliases letting one write also
 * fill a second key.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestIdIndex {
    public final ConcurrentHashMap valuesByKey = new ConcurrentHashMap();
    public final ConcurrentHashMap keyAliases = new ConcurrentHashMap();

    /**
     * Returns the value stored for the given key, or {@code null} when absent.
     */
    @NeverInline
    public final Integer getValue(String key) {
        Preconditions2.checkNotNull(key, 0);
        return (Integer) this.valuesByKey.get(key);
    }

    /**
     * Store a value for the given key. If an alias was registered for the key,
     * it is removed from the alias map and the value is stored under the alias too.
     */
    public final void putValue(String key, int value) {
        Preconditions2.checkNotNull(key, 0);
        Integer boxed = Integer.valueOf(value);
        this.valuesByKey.put(key, boxed);
        // Example: with alias "a"→"b", putValue("a", 7) stores 7 under both keys and drops the
        // alias, so a later putValue("a", 8) leaves "b" at 7.
        Object remove = this.keyAliases.remove(key);
        if (remove != null) {
            this.valuesByKey.put(remove, boxed);
        }
    }
}
