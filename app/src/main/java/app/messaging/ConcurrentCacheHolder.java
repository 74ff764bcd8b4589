/*
 * One process-wide ConcurrentHashMap; like any ConcurrentHashMap it rejects null keys and null
 * values.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCacheHolder {
    public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap();
}
