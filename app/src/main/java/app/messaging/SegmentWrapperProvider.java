package app.messaging;

/**
 * A GraphQL node with: segment.
 */
public interface SegmentWrapperProvider extends GraphQlNodeMarker {
    SegmentProvider getSegment();
}
