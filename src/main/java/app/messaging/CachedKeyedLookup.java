/*
 * Resolves keys through a lazily provided MergedSpaceStore, but only while the store's current
 * anchor matches the key captured at construction; otherwise lookup returns null.
 */
package app.messaging;

public final class CachedKeyedLookup implements KeyedLookup2 {
    public final SpaceStoreHolder source;
    public final long cacheKey;

    public CachedKeyedLookup(SpaceStoreHolder holder, long j) {
        this.source = holder;
        this.cacheKey = j;
    }

    @Override
    public final Long lookup(long j) {
        MergedSpaceStore store = (MergedSpaceStore) LazyProvider4.getValue(this.source.storeProvider);
        long j2 = this.cacheKey;
        // Checking the anchor and resolving under the store's lock keeps both steps on the same
        // state, so an anchor change cannot land between them.
        synchronized (store) {
            SpaceState state = store.spaceState;
            Anchor anchor = state.anchor;
            // Only answer while the store is still anchored to the cached key.
            if (anchor == null || anchor.key != j2) {
                return null;
            }
            return state.resolve(j);
        }
    }
}
