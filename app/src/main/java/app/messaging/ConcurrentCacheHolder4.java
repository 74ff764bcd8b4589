/*
 * Holds two separate concurrent hash maps, each allowing concurrent reads and writes without
 * external locking.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder4 {
    public final ConcurrentHashMap firstCache;
    public final ConcurrentHashMap secondCache;

    public ConcurrentCacheHolder4() {
        this.firstCache = new ConcurrentHashMap();
        this.secondCache = new ConcurrentHashMap();
    }
}
