/*
 * Routes every load-policy call to the primary policy when the cache key is an ImageRequest2, and
 * to the fallback policy for any other key. The chosen policy's answer is returned unchanged.
 */
package app.messaging;

public final class TypeRoutedLoadPolicy implements PreviewLoadPolicyBase {
    public final PreviewLoadPolicyBase primaryPolicy;
    public final PreviewLoadPolicyBase fallbackPolicy;

    /**
     * The first argument serves image requests and the second serves every other key.
     */
    public TypeRoutedLoadPolicy(PreviewLoadPolicyBase previewLoadPolicy, PreviewLoadPolicyBase previewLoadPolicy2) {
        this.primaryPolicy = previewLoadPolicy;
        this.fallbackPolicy = previewLoadPolicy2;
    }

    @Override
    public final boolean shouldLoad(CacheKeyHelper cacheKey) {
        Preconditions2.checkNotNullAt(cacheKey, 0);
        return (cacheKey instanceof ImageRequest2 ? this.primaryPolicy : this.fallbackPolicy).shouldLoad(cacheKey);
    }

    @Override
    public final int nextIndex(CacheKeyHelper cacheKey, int currentPage) {
        Preconditions2.checkNotNullAt(cacheKey, 0);
        return (cacheKey instanceof ImageRequest2 ? this.primaryPolicy : this.fallbackPolicy).nextIndex(cacheKey, currentPage);
    }

    @Override
    public final LoadResult4 loadPage(CacheKeyHelper cacheKey, int pageIndex) {
        Preconditions2.checkNotNullAt(cacheKey, 0);
        return (cacheKey instanceof ImageRequest2 ? this.primaryPolicy : this.fallbackPolicy).loadPage(cacheKey, pageIndex);
    }

    @Override
    public final long getDelayMs(CacheKeyHelper cacheKey) {
        Preconditions2.checkNotNullAt(cacheKey, 0);
        return (cacheKey instanceof ImageRequest2 ? this.primaryPolicy : this.fallbackPolicy).getDelayMs(cacheKey);
    }

    @Override
    public final boolean shouldPrefetch(CacheKeyHelper cacheKey) {
        // Here the key goes straight to routing; a null key is not an instance of ImageRequest2,
        // so it reaches the fallback policy.
        return (cacheKey instanceof ImageRequest2 ? this.primaryPolicy : this.fallbackPolicy).shouldPrefetch(cacheKey);
    }
}
