package app.messaging;

import java.util.List;

/**
 * Tells a staged image load how many pages a request has, and which pages are worth loading
 * (PreviewLoadPolicy asks it; ConfiguredPageProvider reads config, PreviewEligibilityProvider
 * the request's attachment).
 */
public interface PageCountProvider {
    int getPageCount(CacheKeyHelper cacheKey);

    List getPages(CacheKeyHelper cacheKey);
}
