/*
 * The cache that prefetched animation frames are kept in, as the frame prefetch state
 * (PrefetchState2) holds it. Its members come with the callers that use them.
 */
package app.messaging;

public interface FrameCache {
}
