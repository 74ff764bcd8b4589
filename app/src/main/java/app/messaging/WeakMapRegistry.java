/*
 * Looks up a named WeakHashMap in a shared concurrent map and wraps it in a MapHandle; an unknown
 * name returns null and no map is created.
 */
package app.messaging;

import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WeakMapRegistry {
    public static final ConcurrentHashMap mapsByName = CoroutineUtils.createConcurrentMap();

    public static final MapHandle getMapByName(String name) {
        Preconditions2.checkNotNull(name);
        WeakHashMap map = (WeakHashMap) mapsByName.get(name);
        if (map == null) return null;
        return new MapHandle(map);
    }
}
