/*
 * When an item is removed, evicts its template from the ResultCache supplied at construction.
 */
package app.messaging;

public final class ItemRemovalCallback implements ItemCallback {
    public final ResultCache cache;

    public ItemRemovalCallback(final ResultCache cache) {
        this.cache = cache;
    }

    @Override
    public void onItemRemoved(GarvoriaTemplate template) {
        this.cache.evict(template);
    }
}
