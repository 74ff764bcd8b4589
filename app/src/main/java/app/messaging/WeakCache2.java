/*
 * Provides a synchronized map whose keys are held weakly, so entries disappear once their keys
 * become unreachable.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache2 {
    public static final Map cache;

    static {
        Map map = Collections.synchronizedMap(new WeakHashMap());
        Checks.checkMap(map);
        cache = map;
    }
}
