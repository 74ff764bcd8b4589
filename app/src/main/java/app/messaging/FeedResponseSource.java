package app.messaging;

/**
 * Where a page of the close-friends feed came from: a prefetch made for this session, the cache,
 * or the network.
 */
public enum FeedResponseSource {
    PREFETCH,
    CACHE,
    NETWORK
}
