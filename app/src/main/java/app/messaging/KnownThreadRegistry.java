/*
 * Remembers which threads have been seen, keyed by each ThreadKey's string form in a concurrent
 * set, and tells the registered listeners about a key only the first time it is recorded;
 * isKnownThread answers membership for later lookups.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class KnownThreadRegistry {
    public final ConcurrentHashMap.KeySetView knownKeys = ConcurrentHashMap.newKeySet();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    @NeverInline
    public KnownThreadRegistry() {
    }

    @NeverInline
    public final void recordThreadKey(ThreadKey threadKey) {
        Preconditions2.checkNotNull(threadKey);
        String string = threadKey.toString();
        // Set.add returns false for a key already present, so recording the same thread twice
        // notifies listeners only once.
        if (this.knownKeys.add(string)) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                StringUtils2.invokeWith(it.next(), string);
            }
        }
    }

    public final boolean isKnownThread(ThreadKey threadKey) {
        Preconditions2.checkParameterNotNull(threadKey, 0);
        return this.knownKeys.contains(threadKey.toString());
    }
}
