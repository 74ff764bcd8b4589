package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlinx.coroutines.Job;

/**
 * Map helpers in the manner of Kotlin's maps: maps built from a key and value and from pairs (the
 * app's pair classes, Kotlin and Android pairs, map entries), copies with an entry added or a key
 * removed, lookups that insist on the key or give a list to fill, and entry and value access.
 * Built maps keep the order in which the entries were given.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    // Building maps

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }

    /** A fresh map for a log event's extras. */
    public static HashMap<String, Object> newExtras() {
        return new HashMap<>();
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static Map singletonMap(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map mapOf(Object key, Object value) {
        return singletonMap(key, value);
    }

    /** The map of one pair, or of the pairs of an array or iterable. */
    public static Map mapOf(Object pairs) {
        return linkedMapOf(pairs);
    }

    /** The map of a first key and value followed by pairs. */
    public static Map mapOf(Object key, Object value, Object... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        for (Object pair : pairs) {
            putPair(map, pair);
        }
        return map;
    }

    public static Map of(Object key, Object value) {
        return mapOf(key, value);
    }

    public static Map of(Object... pairs) {
        return linkedMapOf((Object) pairs);
    }

    /** A map of the pairs given (one pair, an array or an iterable of them), in their order. */
    public static LinkedHashMap linkedMapOf(Object pairs) {
        LinkedHashMap map = new LinkedHashMap();
        if (pairs instanceof Object[]) {
            for (Object pair : (Object[]) pairs) {
                putPair(map, pair);
            }
        } else if (pairs instanceof Iterable) {
            for (Object pair : (Iterable<?>) pairs) {
                putPair(map, pair);
            }
        } else if (pairs instanceof Map) {
            map.putAll((Map) pairs);
        } else if (pairs != null) {
            putPair(map, pairs);
        }
        return map;
    }

    /** Puts a pair of any of the kinds the callers hand in. */
    private static void putPair(Map map, Object pair) {
        if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        } else if (pair instanceof android.util.Pair) {
            map.put(((android.util.Pair) pair).first, ((android.util.Pair) pair).second);
        } else if (pair instanceof ValuePair) {
            map.put(((ValuePair) pair).first, ((ValuePair) pair).second);
        } else if (pair instanceof KeyValuePair) {
            map.put(((KeyValuePair) pair).key, ((KeyValuePair) pair).value);
        } else if (pair instanceof KeyValue) {
            map.put(((KeyValue) pair).getKey(), ((KeyValue) pair).getValue());
        } else if (pair instanceof Map.Entry) {
            map.put(((Map.Entry) pair).getKey(), ((Map.Entry) pair).getValue());
        } else if (pair != null) {
            throw new IllegalArgumentException("Not a pair: " + pair.getClass().getName());
        }
    }

    // Copies

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map immutableCopy(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    /** A copy of map with key mapped to value (map itself is left as it is). */
    public static Map plus(Object key, Object value, Map map) {
        LinkedHashMap copy = new LinkedHashMap(map);
        copy.put(key, value);
        return copy;
    }

    /** A copy of map without key. */
    public static Map minusKey(Object key, Map map) {
        LinkedHashMap copy = new LinkedHashMap(map);
        copy.remove(key);
        return copy;
    }

    /** Puts every entry of source into target; gives the size of target after. */
    public static int copyInto(Map target, Map source) {
        target.putAll(source);
        return target.size();
    }

    // Entries

    public static void putEntry(Map map, Map.Entry entry) {
        map.put(entry.getKey(), entry.getValue());
    }

    public static void putInt(Object key, Map map, int value) {
        map.put(key, Integer.valueOf(value));
    }

    public static Iterator<Map.Entry> entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static Map.Entry nextEntry(Iterator it) {
        return (Map.Entry) it.next();
    }

    public static <T> T entryKey(Map.Entry entry) {
        return (T) entry.getKey();
    }

    public static <T> T entryValue(Map.Entry entry) {
        return (T) entry.getValue();
    }

    // Lookups

    /** The value of key, which the map must hold (as Kotlin's getValue). */
    public static <V> V getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return (V) value;
    }

    public static Object get(Map map, Object key) {
        return map.get(key);
    }

    public static Object getMapValue(Map map, Object key) {
        return map != null ? map.get(key) : null;
    }

    /** The list under key, or an empty list. */
    public static List getListOrEmpty(Object key, Map map) {
        List list = (List) map.get(key);
        return list != null ? list : Collections.emptyList();
    }

    /** The list under key, put there empty first when the map has none. */
    public static List getOrCreateList(Object key, Map map) {
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        return list;
    }

    public static <V> Collection<V> values(Map<?, V> map) {
        return map.values();
    }

    public static <V> Collection<V> valuesOf(Map<?, V> map) {
        return map.values();
    }

    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Cancels the job that a put replaced, if there was one. */
    public static void cancelPrevious(Object previous) {
        if (previous instanceof Job) {
            ((Job) previous).cancel(null);
        }
    }

    // Maps that the callers name in Kotlin's manner (empty, of one entry, from pairs, copies,
    // less a key or keys, one map plus another)

    public static <K, V> Map<K, V> empty() {
        return Collections.emptyMap();
    }

    public static HashMap newMap(int expectedSize) {
        return new HashMap(mapCapacity(expectedSize));
    }

    /** A copy of map without any of keys. */
    public static Map minusKeys(Iterable keys, Map map) {
        LinkedHashMap copy = new LinkedHashMap(map);
        for (Object key : keys) {
            copy.remove(key);
        }
        return copy;
    }

    /** A copy of first with the entries of second put over it. */
    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap copy = new LinkedHashMap(first);
        copy.putAll(second);
        return copy;
    }
}
