package com.facebook.camerarollprocessor.mediainsights.storage;

/**
 * Names one cached media-insights result: the MediaStore id of the item, and optionally the hash of
 * the config it was computed with and the timestamp of the video frame it was taken from (null when
 * not given). Serialized by MediaInsightsCacheKeySerializer.
 */
public final class MediaInsightsCacheKey {
    public long mediaStoreId;
    public Integer configHashCode;
    public Integer frameTimestampMs;
}
