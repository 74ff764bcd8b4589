/*
 * A bounded cache that keeps the most recently used entries, up to the given count.
 */
package app.messaging;

import android.util.LruCache;

public class LruCache3<K, V> extends LruCache<K, V> {
    public LruCache3(int maxSize) {
        super(maxSize);
    }
}
