/*
 * Holds a concurrent map, created per instance, for shared access across threads.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder6 {
    public final ConcurrentHashMap cache = CoroutineUtils.newConcurrentHashMap();
}
