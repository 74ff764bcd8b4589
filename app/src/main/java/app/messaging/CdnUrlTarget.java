package app.messaging;

/**
 * Takes one CDN URL update: the persistence handle it is written through, the gif attribution and
 * the lottie expiration (boxed, may be null), the URLs, the mime type, the size and the main
 * expiration in milliseconds.
 */
public interface CdnUrlTarget {
    void updateCdnUrls(PersistenceHandle persistenceHandle, Integer gifAttribution, Long lottieExpirationTimestampMs, String cdnUrl, String lottieCdnUrl, String mimeType, int width, int height, long expirationTimestampMs);
}
