/*
 * Holds a concurrent map, made per instance, that threads can share.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder7 {
    public final ConcurrentHashMap cache = CoroutineUtils.newConcurrentHashMap();
}
