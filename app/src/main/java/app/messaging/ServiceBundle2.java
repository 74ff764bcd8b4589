/*
 * Immutable triple of representation source, duration reader and segment index; the constructor
 * takes the duration reader first, unlike the field order.
 */
package app.messaging;

/**
 * Service bundle
 */
public final class ServiceBundle2 {
    public final RepresentationSource first;
    public final CacheDurationReader second;
    public final CacheSegmentIndex third;

    public ServiceBundle2(CacheDurationReader duration, RepresentationSource source, CacheSegmentIndex segment) {
        this.first = source;
        this.second = duration;
        this.third = segment;
    }
}
