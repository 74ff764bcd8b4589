package app.messaging;

/**
 * What one eviction from the offline video cache removed: the video, the reason and policy codes,
 * the bytes evicted, the cache size before and after, and the count of videos left.
 */
public final class EvictionDetail {
    public String videoId;
    public Integer reasonCode;
    public long evictedBytes;
    public long cacheSizeBefore;
    public long cacheSize;
    public int cachedVideoCount;
    public Integer policy;
    public boolean flag;
}
