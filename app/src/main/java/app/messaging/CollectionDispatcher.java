/*
 * Holds one collection and passes that same reference, uncopied, to whichever listener deliverTo
 * receives.
 */
package app.messaging;

import java.util.Collection;

public final class CollectionDispatcher implements CollectionSource {
    public final Collection items;

    public CollectionDispatcher(Collection collection) {
        this.items = collection;
    }

    @Override
    public final void deliverTo(CollectionListener listener) {
        listener.onCollection(this.items);
    }
}
