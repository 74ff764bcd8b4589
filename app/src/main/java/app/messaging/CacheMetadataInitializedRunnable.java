/*
 * Each run passes the held lookup to the static handleCacheInitialized.
 */
package app.messaging;

public final class CacheMetadataInitializedRunnable implements Runnable {

    public final CacheMetadataLookup lookup;

    public CacheMetadataInitializedRunnable(CacheMetadataLookup holder) {
        this.lookup = holder;
    }

    @Override
    public final void run() {
        CacheMetadataLookup.handleCacheInitialized(lookup);
    }
}
