/*
 * Holds one ArrayMap, built with argument 4 when the holder is created.
 */
package app.messaging;

import androidx.collection.ArrayMap;

public final class LruCacheHolder5 {
    public final ArrayMap lruCache = new ArrayMap(4);


}
