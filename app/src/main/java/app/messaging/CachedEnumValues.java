/*
 * Keeps one copy of the ValueKind.values() array, taken at class load. It also keeps a
 * synchronized WeakHashMap whose entries vanish once their keys are no longer strongly reachable.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class CachedEnumValues {
    public static final ValueKind[] values = ValueKind.values();
    public static final Map cache;

    static {
        Map map = Collections.synchronizedMap(new WeakHashMap());
        Checks.checkMap(map);
        cache = map;
    }
}
