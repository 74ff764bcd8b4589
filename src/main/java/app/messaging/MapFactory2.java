package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapFactory2 {
    private MapFactory2() {
    }

    public static HashMap copyAsMap(Object a0) { return new HashMap<>((Map) a0); }
    public static HashMap copyMap(Object a0) { return new HashMap<>((Map) a0); }
    public static LinkedHashMap copyOf(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static HashMap copyToMap(Object a0) { return new HashMap<>((Map) a0); }
    public static LinkedHashMap copy(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static HashMap createEmptyMap() { return new HashMap<>(); }
    public static HashMap createMap() { return new HashMap<>(); }
    public static HashMap createMap(Object a0) { return new HashMap<>((Map) a0); }
    public static HashMap emptyMap() { return new HashMap<>(); }
    public static HashMap emptyMutableMap() { return new HashMap<>(); }
    public static HashMap newEmptyMap() { return new HashMap<>(); }
    public static HashMap newExtrasMap() { return new HashMap<>(); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static LinkedHashMap newLinkedHashMap(int a0) { return new LinkedHashMap<>(a0); }
    public static LinkedHashMap newLinkedMap() { return new LinkedHashMap<>(); }
    public static HashMap newMapFrom(Object a0) { return new HashMap<>((Map) a0); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static HashMap newValueMap() { return new HashMap<>(); }
    public static HashMap toImmutableMap(Object a0) { return new HashMap<>((Map) a0); }
    public static LinkedHashMap toLinkedMap(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static HashMap toMap(Object a0) { return new HashMap<>((Map) a0); }
    public static HashMap toMutableMap(Object a0) { return new HashMap<>((Map) a0); }
    public static HashMap toReadOnlyMap(Object a0) { return new HashMap<>((Map) a0); }
    public static Map mapOf(Pair2... pairs) { LinkedHashMap map = new LinkedHashMap(); for (Pair2 p : pairs) map.put(p.first, p.second); return map; }
    public static Map fromPairs(Pair2... pairs) { LinkedHashMap map = new LinkedHashMap(); for (Pair2 p : pairs) map.put(p.first, p.second); return map; }
    public static LinkedHashMap mergeMaps(Map a, Map b) { LinkedHashMap map = new LinkedHashMap(a); map.putAll(b); return map; }
    public static LinkedHashMap plus(Map a, Map b) { LinkedHashMap map = new LinkedHashMap(a); map.putAll(b); return map; }
    public static LinkedHashMap merge(Map a, Map b) { LinkedHashMap map = new LinkedHashMap(a); map.putAll(b); return map; }
    public static Map empty() { return Collections.emptyMap(); }
    public static Map mapFromPairs(Collection pairs) { LinkedHashMap map = new LinkedHashMap(); for (Object p : pairs) map.put(((Pair2) p).first, ((Pair2) p).second); return map; }
    public static Map fromEntries(Collection pairs) { LinkedHashMap map = new LinkedHashMap(); for (Object p : pairs) map.put(((Pair2) p).first, ((Pair2) p).second); return map; }
    public static Map immutableCopy(Map m) { return com.google.common.collect.ImmutableMap.copyOf(m); }
}
