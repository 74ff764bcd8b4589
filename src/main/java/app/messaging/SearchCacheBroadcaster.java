/*
 * Notifies each live registered listener that cached search data changed. For each one, the owning
 * loader's results are rebuilt for its current query with the given message and handed to the
 * loader's listener. Listeners are held through weak references, and collected ones are pruned
 * after the pass.
 */
package app.messaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * Broadcasts DB change notifications to listeners.
 */
public final class SearchCacheBroadcaster {
    public final ListRegistry listeners;

    public SearchCacheBroadcaster() {
        this.listeners = new ListRegistry();
    }

    public final void broadcastChange(boolean includeFormatter, String message) {
        NullChecks.requireNonNull(message);
        AbstractCollection deadRefs = CollectionFactory.newArrayList();

        ListRegistry registry = listeners;
        List snapshot = registry.beginIteration();
        NullChecks.requireNonNullResult(snapshot);
        // endIteration runs in finally, so the registry's iteration is closed even when an error
        // escapes the loop.
        try {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                Reference ref = (WeakReference) it.next();
                SearchCacheListener holder = (SearchCacheListener) ref.get();

                if (holder != null) {
                    try {
                        SearchResultsLoader loader = holder.owner;
                        Object element = SearchResultsLoader.ITEM_TYPES;
                        SearchQuery query = loader.query;
                        loader.listener.onResults(
                                SearchResultsLoader.buildResult(loader, query, message, includeFormatter),
                                loader, null, query);
                    } catch (RuntimeException e) {
                        // A RuntimeException from one listener is logged, and the loop goes on
                        // with the remaining listeners.
                        Logger4.logError("SearchCacheDbChangeBroadcaster", e, "Exception encountered in listener");
                    }
                } else {
                    deadRefs.add(ref);
                }
            }
        } finally {
            registry.endIteration();
        }

        // Dead references are removed only after endIteration, so the registry isn't modified
        // while it is being iterated.
        for (Object key : deadRefs) {
            registry.remove(key);
        }
    }
}
