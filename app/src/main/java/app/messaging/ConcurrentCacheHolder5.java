/*
 * Shares one static map from CoroutineUtils.newConcurrentHashMap() across all instances; each
 * instance keeps its own SuspendFunction2 slot.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder5 {

    public static final ConcurrentHashMap CACHE = CoroutineUtils.newConcurrentHashMap();

    public SuspendFunction2 suspendFunction;
}
