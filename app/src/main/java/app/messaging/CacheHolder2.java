/*
 * Shares static cache state: an Android LruCache capped at 20 entries under default sizing, and
 * two atomic references built from null.
 */
package app.messaging;

import android.util.LruCache;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CacheHolder2 {
    public static final LruCache cache = new LruCache<>(20);
    public static final AtomicReference pendingRef = ResultWrapper.newAtomicReference(null);
    public static final AtomicReference lastRef = ResultWrapper.newAtomicReference(null);
}
