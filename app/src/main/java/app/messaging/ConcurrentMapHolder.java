/*
 * Gives each instance its own ConcurrentHashMap, created with the instance.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap map = CoroutineUtils.newConcurrentMap();
}
