/*
 * Sits in front of another PlaybackCacheLookup. The delegate is called on every createCached, even
 * for a format seen before, because the map is only written here, never read.
 */
package app.messaging;

/**
 * Delegates creation and stores each result in the cache, keyed by format.
 */
public final class CachingTrackFactory implements PlaybackCacheLookup {
    public final PlaybackCacheLookup delegate;
    public final IdentityCaches cache;

    public CachingTrackFactory(IdentityCaches cache, PlaybackCacheLookup delegate) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    public final TimingSample createCached(Format2 format) {
        final var sample = this.delegate.createCached(format);
        this.cache.reverseMap.put(format, sample);
        return sample;
    }
}
