/*
 * HashMap typed to RequestKeyB keys and CacheValue values, adding no behaviour of its own.
 */
package app.messaging;

import java.util.HashMap;

public final class RequestKeyBCacheMap
        extends HashMap<RequestKeyB, CacheValue>
{
    public RequestKeyBCacheMap() { }

    public RequestKeyBCacheMap(int capacity) { }
}
