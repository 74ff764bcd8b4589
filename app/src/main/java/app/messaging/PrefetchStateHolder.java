/*
 * Wraps a SegmentMetadataBuilder so that PrefetchExecutor can receive it at construction.
 */
package app.messaging;

public final class PrefetchStateHolder {
    public final SegmentMetadataBuilder state;

    public PrefetchStateHolder(SegmentMetadataBuilder state) {
        this.state = state;
    }
}
