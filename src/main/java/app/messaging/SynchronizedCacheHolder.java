/*
 * Holds an IntRangeImpl from 48 to 56 and a TypedLruCache built with 24, wrapped in
 * Collections.synchronizedMap. Iterating that map requires synchronizing on it.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;

public abstract class SynchronizedCacheHolder {
    public static final WrappedKey range = new IntRangeImpl(48, 56);
    public static final Map cache;

    static {
        Map map = Collections.synchronizedMap(new TypedLruCache(24));
        Preconditions2.checkNotNullValue(map);
        cache = map;
    }
}
