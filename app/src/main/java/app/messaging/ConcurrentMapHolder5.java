/*
 * Owns the raw ConcurrentHashMap from CoroutineUtils.newConcurrentMap, so its keys and values are
 * unchecked Objects.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder5 {
    public final ConcurrentHashMap value = CoroutineUtils.newConcurrentMap();
}
