/*
 * Load policy for previews. For ImageRequest2 keys, eligibility decides loading, delay and
 * prefetch; PreviewEligibilityProvider checks it against a FetchConfig the controller builds
 * fresh. Page stepping is delegated to PreviewLoadPolicy. Any other key is never loaded or
 * prefetched and gets a 100 ms delay.
 */
package app.messaging;

public final class PreviewPolicySelector implements PreviewLoadPolicyBase {
    public final PreviewEligibilityProvider previewPolicy;
    public final MediaFetchController controller;
    public final PreviewLoadPolicy defaultPolicy;

    public PreviewPolicySelector(PreviewLoadPolicy previewLoadPolicy, PreviewEligibilityProvider previewEligibilityProvider, MediaFetchController mediaFetchController) {
        this.previewPolicy = previewEligibilityProvider;
        this.controller = mediaFetchController;
        this.defaultPolicy = previewLoadPolicy;
    }

    @Override
    public final boolean shouldLoad(CacheKeyHelper cacheKey) {
        Preconditions2.checkNotNullAt(cacheKey, 0);
        if (cacheKey instanceof ImageRequest2) {
            return previewPolicy.isPreviewEligible((ImageRequest2) cacheKey, controller.createFetchConfig());
        }
        return false;
    }

    /**
     * Page stepping ignores eligibility, so ineligible keys step the same way as eligible ones.
     */
    @Override
    public final int nextIndex(CacheKeyHelper cacheKey, int currentPage) {
        return defaultPolicy.nextIndex(cacheKey, currentPage);
    }

    @Override
    public final LoadResult4 loadPage(CacheKeyHelper cacheKey, int pageIndex) {
        return defaultPolicy.loadPage(cacheKey, pageIndex);
    }

    @Override
    public final long getDelayMs(CacheKeyHelper cacheKey) {
        Preconditions2.checkNotNullParam(cacheKey);
        if (cacheKey instanceof ImageRequest2) {
            // An eligible request waits twice the usual delay.
            if (previewPolicy.isPreviewEligible((ImageRequest2) cacheKey, controller.createFetchConfig()))
                return 200;
        }
        return 100;
    }

    @Override
    public final boolean shouldPrefetch(CacheKeyHelper cacheKey) {
        if (cacheKey instanceof ImageRequest2) {
            // One config serves both the prefetch flag and the eligibility check, so the two agree
            // within this call.
            FetchConfig config = controller.createFetchConfig();

            if (config.prefetch && previewPolicy.isPreviewEligible((ImageRequest2) cacheKey, config)) {
                return true;
            }
        }
        return false;
    }
}
