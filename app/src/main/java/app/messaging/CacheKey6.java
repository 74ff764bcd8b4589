/*
 * Receives span added, removed and touched notifications, each with its Cache and CacheSpan arguments.
 */
package app.messaging;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.Cache;

public interface CacheKey6 {
    void onSpanAdded(Cache cache, CacheSpan cacheSpan);

    void onSpanRemoved(Cache cache, CacheSpan cacheSpan);

    void onSpanTouched(Cache cache, CacheSpan cacheSpan, CacheSpan otherSpan, Integer segment);
}
