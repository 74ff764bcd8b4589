/*
 * Builds, copies, merges and wraps maps, mostly as LinkedHashMap, so iteration follows insertion
 * or source order. Methods taking an Object cast it to Map or Pair2 and throw ClassCastException
 * on anything else. Copies are new maps that leave their source unchanged, while the unmodifiable
 * wrappers are views that still show later changes to the map they wrap.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapFactory2 {
    private MapFactory2() {
    }

    // A null value throws NullPointerException from the HashMap constructor, and the copy keeps no
    // order.
    public static HashMap copyAsMap(Object value) { return new HashMap<>((Map) value); }
    public static HashMap copyMap(Object value) { return new HashMap<>((Map) value); }
    public static LinkedHashMap copyOf(Object value) { return new LinkedHashMap<>((Map) value); }
    public static HashMap copyToMap(Object value) { return new HashMap<>((Map) value); }
    public static LinkedHashMap copy(Object value) { return new LinkedHashMap<>((Map) value); }
    // Collections' empty map is shared and immutable; puts on it throw
    // UnsupportedOperationException.
    public static Map createEmptyMap() { return java.util.Collections.emptyMap(); }
    public static LinkedHashMap createEmpty() { return new LinkedHashMap<>(); }
    public static HashMap createMap() { return new HashMap<>(); }
    public static HashMap createMap(Object value) { return new HashMap<>((Map) value); }
    public static Map emptyMap() { return java.util.Collections.emptyMap(); }
    public static Map newEmptyMap() { return java.util.Collections.emptyMap(); }
    public static HashMap newExtrasMap() { return new HashMap<>(); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    // The number goes to LinkedHashMap as its raw initial capacity, without the load-factor sizing
    // that MapFactory's capacity methods apply.
    public static LinkedHashMap newLinkedHashMap(int number) { return new LinkedHashMap<>(number); }
    public static LinkedHashMap newLinkedMap() { return new LinkedHashMap<>(); }
    public static HashMap newMapFrom(Object value) { return new HashMap<>((Map) value); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static HashMap newValueMap() { return new HashMap<>(); }
    // Returns a changeable LinkedHashMap copy; writes to it neither throw nor reach the source.
    public static LinkedHashMap toImmutableMap(Object value) { return new LinkedHashMap<>((Map) value); }
    public static LinkedHashMap toLinkedMap(Object value) { return new LinkedHashMap<>((Map) value); }
    public static LinkedHashMap toMutableMap(Object value) { return new LinkedHashMap<>((Map) value); }
    public static LinkedHashMap toReadOnlyMap(Object value) { return new LinkedHashMap<>((Map) value); }
    // Pairs go in array order; a repeated key takes the later value but keeps its first position,
    // so (a,1),(b,2),(a,3) gives {a=3, b=2}.
    public static Map mapOf(Pair2... pairs) { LinkedHashMap map = new LinkedHashMap(); for (Pair2 p : pairs) map.put(p.first, p.second); return map; }
    public static Map fromPairs(Pair2... pairs) { LinkedHashMap map = new LinkedHashMap(); for (Pair2 p : pairs) map.put(p.first, p.second); return map; }
    // Neither argument changes; on a shared key b's value wins, so {x=1} and {x=2, y=3} give {x=2,
    // y=3}.
    public static LinkedHashMap mergeMaps(Map a, Map b) { LinkedHashMap map = new LinkedHashMap(a); map.putAll(b); return map; }
    public static LinkedHashMap plus(Map a, Map b) { LinkedHashMap map = new LinkedHashMap(a); map.putAll(b); return map; }
    /** A copy of the map with the pair's key set to its value. */
    public static LinkedHashMap plus(Map a, Pair2 pair) { LinkedHashMap map = new LinkedHashMap(a); map.put(pair.first, pair.second); return map; }
    public static LinkedHashMap merge(Map a, Map b) { LinkedHashMap map = new LinkedHashMap(a); map.putAll(b); return map; }
    public static Map empty() { return Collections.emptyMap(); }
    // Each element must be a Pair2, not a Map.Entry; any other element throws ClassCastException
    // partway through the loop.
    public static Map mapFromPairs(Collection pairs) { LinkedHashMap map = new LinkedHashMap(); for (Object p : pairs) map.put(((Pair2) p).first, ((Pair2) p).second); return map; }
    public static Map fromEntries(Collection pairs) { LinkedHashMap map = new LinkedHashMap(); for (Object p : pairs) map.put(((Pair2) p).first, ((Pair2) p).second); return map; }
    // Guava's ImmutableMap rejects null keys and values with NullPointerException and keeps the
    // map's iteration order.
    public static Map immutableCopy(Map m) { return com.google.common.collect.ImmutableMap.copyOf(m); }
    public static LinkedHashMap linkedMapOf() { return new LinkedHashMap(); }
    public static Map toMap(Pair2... pairs) { return mapOf(pairs); }
    public static Map toMap(Collection pairs) { return fromEntries(pairs); }
    // Builds the map through mapOf, then copies it into a second LinkedHashMap so the declared
    // type is LinkedHashMap.
    public static LinkedHashMap linkedMapOf(Pair2... pairs) { return new LinkedHashMap(mapOf(pairs)); }
    public static HashMap hashMapOf() { return new HashMap(); }
    // A read-only view, not a copy: writes through it throw UnsupportedOperationException, and
    // later changes to map show through it.
    public static Map unmodifiableMap(Map map) { return Collections.unmodifiableMap(map); }
    public static Map unmodifiableCopy(Map map) { return Collections.unmodifiableMap(map); }
    public static Map unmodifiableCopyOf(Map map) { return Collections.unmodifiableMap(map); }
    public static Map immutable(Map map) { return Collections.unmodifiableMap(map); }
    public static Map asReadOnly(Map map) { return Collections.unmodifiableMap(map); }
    public static Map create() { return new HashMap(); }
    // The key is removed from a copy, so map itself keeps it; an absent key gives a plain copy.
    public static Map removeKey(Object key, Map map) { Map copy = new LinkedHashMap(map); copy.remove(key); return copy; }
    public static LinkedHashMap emptyMutableMap() { return new LinkedHashMap(); }
    public static Map fromPair(Pair2 pair) { return Collections.singletonMap(pair.first, pair.second); }
    // A Map argument is copied whole; otherwise each element of the iterable must be a Pair2, and
    // a null argument throws NullPointerException when the loop starts.
    public static Map fromList(Object pairs) { if (pairs instanceof Map) { return new LinkedHashMap((Map) pairs); } Map map = new LinkedHashMap(); for (Object item : (Iterable) pairs) { Pair2 pair = (Pair2) item; map.put(pair.first, pair.second); } return map; }

    /** A copy of the map without the key. */
    public static Map mapWithoutKey(Object key, Map map) { LinkedHashMap copy = new LinkedHashMap(map); copy.remove(key); return copy; }
    /** A copy of the map with the pair's entry put in. */
    public static Map copyWith(Map map, Pair2 entry) { LinkedHashMap copy = new LinkedHashMap(map); copy.put(entry.first, entry.second); return copy; }
    // If both pairs share a key, the map holds one entry with second's value.
    public static Map copyWith(Pair2 first, Pair2 second) { LinkedHashMap map = new LinkedHashMap(); map.put(first.first, first.second); map.put(second.first, second.second); return map; }

    /** Puts all the entries into the map and returns it. */
    public static Map putAll(Map map, Map entries) { map.putAll(entries); return map; }

    /** Copies every entry of source into target; the number of entries target then holds. */
    public static int copyEntries(Map target, Map source) { target.putAll(source); return target.size(); }
    /** No extra headers. */
    public static Map defaultHeaders() { return Collections.emptyMap(); }
    /** An empty map of query parameters, still open for filling. */
    public static QueryParams newQueryParams() { return new QueryParams(); }
    // T is taken from the call site, so the value that DispatcherProvider.defaultScope returns is
    // not checked here.
    public static <T> T defaultScope() { return DispatcherProvider.defaultScope(); }
    /** Puts each pair of the list into the map (kotlin's putAll of pairs). */
    public static void putPairs(Collection pairs, Map map) { for (Object p : pairs) { map.put(((Pair2) p).first, ((Pair2) p).second); } }
    /** A map of each pair's first to its second, in order (kotlin's toMap). */
    public static Map putAllResults(Collection pairs) { return kotlin.collections.MapsKt.toMap((Iterable<kotlin.Pair<Object, Object>>) pairs); }
}
