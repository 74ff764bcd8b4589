/*
 * Immutable key for an image request: URL, cache key, target width and height, and an optional
 * quality.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ImageRequestKey {

    public final String cacheKey;

    public final String url;

    public final int width;

    public final Integer quality;

    public final int height;
    /**
     * quality may be null, and sizes are stored without validation.
     */
    @NeverInline
    public ImageRequestKey(
            String url,
            String cacheKey,
            int width,
            int height,
            Integer quality) {
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
