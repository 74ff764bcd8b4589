package app.messaging;

/**
 * Decides, per cache key, whether and how a preview's pages load: whether to load and prefetch,
 * which page comes next, how to load one page and how long to wait first.
 */
public interface PreviewLoadPolicyBase {
    boolean shouldLoad(CacheKeyHelper cacheKey);

    int nextIndex(CacheKeyHelper cacheKey, int currentPage);

    LoadResult4 loadPage(CacheKeyHelper cacheKey, int pageIndex);

    long getDelayMs(CacheKeyHelper cacheKey);

    boolean shouldPrefetch(CacheKeyHelper cacheKey);
}
