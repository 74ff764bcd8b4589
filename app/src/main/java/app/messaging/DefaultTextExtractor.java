package app.messaging;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

/**
 * TextExtractor.DEFAULT: the key a request is known by, its own key when it has one, else its
 * URI, as media3's default cache key factory gives it.
 */
public final class DefaultTextExtractor implements TextExtractor {
    @Override
    public String extractText(DataSpec request) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(request);
    }
}
