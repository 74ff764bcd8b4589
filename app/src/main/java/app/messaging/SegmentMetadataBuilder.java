package app.messaging;

/**
 * The prefetch state that PrefetchManagerFactory creates and PrefetchStateHolder keeps.
 */
public final class SegmentMetadataBuilder {
}
