/*
 * Load policy that always loads, never prefetches and waits a fixed 100 ms. It uses a
 * PageCountProvider to pick the next page and to mark the last page.
 */
package app.messaging;

import java.util.List;

public final class PreviewLoadPolicy implements PreviewLoadPolicyBase {
    public final PageCountProvider pageProvider;

    public PreviewLoadPolicy() {
        this(new DefaultPageProvider(0));
    }

    public PreviewLoadPolicy(PageCountProvider pageCountProvider) {
        this.pageProvider = pageCountProvider;
    }

    @Override
    public final boolean shouldLoad(CacheKeyHelper cacheKey) {
        return true;
    }

    @Override
    public final int nextIndex(CacheKeyHelper cacheKey, int currentPage) {
        List pages = this.pageProvider.getPages(cacheKey);

        // With no page list, pages are stepped one at a time.
        if (pages == null || pages.isEmpty()) {
            return currentPage + 1;
        }

        int count = 0;
        // Returns the first listed page above currentPage. For example, with pages 2 and 5, page 2
        // leads to 5, and page 5 leads to Integer.MAX_VALUE because no listed page is larger.
        while (count < pages.size()) {
            if (BooleanUtils.intAt(pages, count) > currentPage) {
                return BooleanUtils.intAt(pages, count);
            }
            count++;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final LoadResult4 loadPage(CacheKeyHelper cacheKey, int currentPage) {
        // With a provider count of 5, page 5 and every page above it is marked last.
        boolean isLast = currentPage >= this.pageProvider.getPageCount(cacheKey);
        LoadRequest request;

        request = new LoadRequest();

        request.index = currentPage;
        request.isLast = isLast;
        request.isFallback = false;
        return request;
    }

    @Override
    public final long getDelayMs(CacheKeyHelper cacheKey) {
        return 100;
    }

    @Override
    public final boolean shouldPrefetch(CacheKeyHelper cacheKey) {
        return false;
    }
}
