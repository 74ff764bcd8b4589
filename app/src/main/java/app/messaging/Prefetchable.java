package app.messaging;

/**
 * What TypefacePrefetcher implements: onPrefetch.
 */
public interface Prefetchable {
    void onPrefetch(Object ctx);
}
