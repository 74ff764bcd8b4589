/*
 * HashMap typed to RequestKey2 keys and CacheValue values, adding no behaviour of its own.
 */
package app.messaging;

import java.util.HashMap;

public final class RequestKeyCacheMap
        extends HashMap<RequestKey2, CacheValue>
{
    public RequestKeyCacheMap() { }

    public RequestKeyCacheMap(int capacity) { }
}
