/*
 * Every method is stateless and hands on to Kotlin or java.util. Methods returning LinkedHashMap,
 * HashMap or ConcurrentHashMap give a new map the caller may change, while the empty, single-entry
 * and pair-built maps may be read-only.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map builders under the names their callers use, handing on to Kotlin's: the empty map is
 * Kotlin's read-only one, the new maps keep insertion order, and capacities are sized as Kotlin's
 * mapCapacity sizes them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapFactory {
    private MapFactory() {
    }

    // Kotlin's empty map is one shared read-only instance, so a put on it throws
    // UnsupportedOperationException; use create or newMap to get a map to fill.
    public static Map emptyMap() {
        return MapsKt.emptyMap();
    }

    public static Map empty() {
        return MapsKt.emptyMap();
    }

    public static Map emptyHeaders() {
        return MapsKt.emptyMap();
    }

    public static Map emptyLookup() {
        return MapsKt.emptyMap();
    }

    public static LinkedHashMap create() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap newMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap newEmptyMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    // The size is the expected entry count, not a raw capacity: mapCapacity turns 10 into 14 (10 /
    // 0.75 + 1, truncated), so ten entries fit without a rehash.
    public static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap(MapsKt.mapCapacity(size));
    }

    public static LinkedHashMap withCapacity(int size) {
        return new LinkedHashMap(MapsKt.mapCapacity(size));
    }

    public static LinkedHashMap createWithCapacity(int size) {
        return new LinkedHashMap(MapsKt.mapCapacity(size));
    }

    public static LinkedHashMap newWithCapacity(int size) {
        return new LinkedHashMap(MapsKt.mapCapacity(size));
    }

    public static HashMap newHashMap(int size) {
        return new HashMap(MapsKt.mapCapacity(size));
    }

    public static HashMap newHashMapWithCapacity(int size) {
        return new HashMap(MapsKt.mapCapacity(size));
    }

    // ConcurrentHashMap takes no null keys or values; putting one throws NullPointerException.
    public static ConcurrentHashMap newConcurrentMap() {
        return new ConcurrentHashMap();
    }

    public static int capacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int initialCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int roundUp(int size) {
        return MapsKt.mapCapacity(size);
    }

    // The single-entry map is immutable but, unlike the concurrent map, accepts a null key or
    // value.
    public static Map of(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map mapOf(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map single(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map singletonMap(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map singleton(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map mapOf(Pair2 pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static Map singletonMap(Pair2 pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    // An empty array yields the shared read-only empty map; otherwise the pairs go into a new
    // LinkedHashMap in order, and a repeated key keeps its last value.
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static LinkedHashMap copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    // Only the capacity comes from map: the result is empty, and the caller must put the entries
    // in.
    public static LinkedHashMap newMapSizedFor(Map map) {
        return new LinkedHashMap(MapsKt.mapCapacity(map.size()));
    }

    // Unlike lookup, this throws NoSuchElementException when the key is absent, while a key mapped
    // to null still returns null.
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object lookup(Object key, Map map) {
        return map.get(key);
    }

    // A new map with first's entries, then second's; on a shared key second's value wins, and
    // neither argument changes.
    public static Map mergeMaps(Map first, Map second) {
        return MapsKt.plus(first, second);
    }

    // Returns the value the key held before, or null when it held none.
    public static Object putEntry(AbstractMap map, Map.Entry entry) {
        return map.put(entry.getKey(), entry.getValue());
    }
}
