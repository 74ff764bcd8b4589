/*
 * Removes an id from three shared collections when a resolution result calls for eviction, doing
 * the removals under the object's own lock.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedCacheEvictor {
    public boolean enabled;
    public java.util.Set keys;
    public ConcurrentHashMap byKey;
    public ConcurrentLinkedQueue pendingKeys;
    public AtomicReference lastKey;

    public final void removeEntry(ResolutionResult result, long id) {
        Preconditions2.checkNotNull(result);
        // Zero and negative ids are never evicted.
        if (id <= 0) return;

        // Resolved, failed and cancelled results all leave the entry in place.
        if (result instanceof ResolvedReplies) return;

        if (result instanceof FailedUpdate) return;

        if (result instanceof CancelledUpdate) return;

        // Deferred results are evicted only while enabled is false, and any type not matched above
        // is always evicted; for example, id 42 with a deferred result stays when enabled is true
        // and is removed when it is false.
        boolean evict = !(result instanceof DeferredUpdate) || !this.enabled;
        if (!evict) return;
        // The lock keeps the three removals together with respect to other code that locks this
        // object.
        synchronized (this) {
            // The id is boxed to Long so that each remove compares by Long equality.
            Long key = id;
            this.keys.remove(key);
            this.pendingKeys.remove(key);
            this.byKey.remove(key);
        }
    }
}
