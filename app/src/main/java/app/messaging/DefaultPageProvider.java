package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The page provider of the default PreviewLoadPolicy: every request has the usual count of 5
 * pages, and none of them is singled out, as for a request with no staged preview.
 */
public final class DefaultPageProvider implements PageCountProvider {
    public DefaultPageProvider(int i) {
    }

    @Override
    public int getPageCount(CacheKeyHelper cacheKey) {
        return 5;
    }

    @Override
    public List getPages(CacheKeyHelper cacheKey) {
        return EmptyList.INSTANCE;
    }
}
