/*
 * Pairs one shared cache, a TypedLruCache built with 3, with a plain Object that callers can share
 * as a monitor, since LinkedHashMap itself is not synchronized.
 */
package app.messaging;

import java.util.LinkedHashMap;

public abstract class LruCacheHolder4 {
    
    public static final LinkedHashMap cache;
    public static final Object lock;
    
    static {
        cache = new TypedLruCache(3);
        lock = new Object();
    }
}
