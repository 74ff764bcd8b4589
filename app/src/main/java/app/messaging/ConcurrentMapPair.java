/*
 * Holds two concurrent hash maps, one keyed by id and one by key; ConcurrentHashMap rejects null
 * keys and values.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapPair {
    public final ConcurrentHashMap byId;
    public final ConcurrentHashMap byKey;
    
    public ConcurrentMapPair() {
        this.byId = CoroutineUtils.newConcurrentMap();
        this.byKey = CoroutineUtils.newConcurrentMap();
    }
}
