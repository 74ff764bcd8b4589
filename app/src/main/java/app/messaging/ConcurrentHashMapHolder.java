/*
 * Creates a fresh map through CoroutineUtils.newConcurrentMap for each instance, so instances
 * never share a map.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapHolder {
    public final ConcurrentHashMap map;

    public ConcurrentHashMapHolder() {
        this.map = CoroutineUtils.newConcurrentMap();
    }
}
