/*
 * Stores one key in the component query cache when run, so the write happens on whatever thread or
 * executor runs this task.
 */
package app.messaging;

public final class CacheEntryStorer implements Runnable {
    public final ComponentQueryCache cache;
    public final CacheKey10 rawComponentPair;

    public CacheEntryStorer(ComponentQueryCache componentQueryCache, CacheKey10 cacheKey10) {
        this.cache = componentQueryCache;
        this.rawComponentPair = cacheKey10;
    }

    @Override
    public final void run() {
        this.cache.store(this.rawComponentPair);
    }
}
