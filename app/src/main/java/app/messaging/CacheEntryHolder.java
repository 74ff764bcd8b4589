/*
 * Pairs a hit count and an entry with three WeakReferences. Each referent can be garbage-collected
 * at any time, so get() may return null.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class CacheEntryHolder {
    public int hits;
    public CacheEntry entry;
    public WeakReference firstRef;
    public WeakReference secondRef;
    public WeakReference thirdRef;
}
