/*
 * Chooses which of two component query caches serves a screen query. When a prebundled config is
 * present and its registry knows the query, either by name alone or by name plus parameters, the
 * prebundled cache is returned; otherwise the default cache is returned.
 */
package app.messaging;

public final class CacheRouter {
    public CacheSnapshotPair snapshotPair;
    public final ComponentQueryCache prebundledCache;
    public final ComponentQueryCache defaultCache;
    public final PrebundledQueryConfig prebundledConfig;
    public final Object lock = CollectionFactory.newObject();

    public CacheRouter(PrebundledQueryConfig prebundledConfig, ComponentQueryCache defaultCache, ComponentQueryCache prebundledCache) {
        this.defaultCache = defaultCache;
        this.prebundledCache = prebundledCache;
        this.prebundledConfig = prebundledConfig;
    }

    // Queries that have a prebundled payload are served from the prebundled cache.
    public final ComponentQueryCache getCache(ScreenQueryRequest request) {
        PrebundledQueryConfig config = this.prebundledConfig;
        // A null config means no query is ever routed to the prebundled cache.
        if (config != null) {
            ComponentQueryCache cache = this.prebundledCache;
            PrebundledScreenRegistry registry = config.registry;
            String queryName = request.queryName;
            // The name-only find runs first, and resolve with the request parameters is tried only
            // when find returns null.
            if (registry.find(queryName) != null || registry.resolve(queryName, request.getParams()) != null) {
                return cache;
            }
        }
        return this.defaultCache;
    }
}
