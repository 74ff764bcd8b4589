package app.messaging;

/**
 * A GraphQL node with: segment wrapper.
 */
public interface SegmentHolderProvider extends GraphQlNodeMarker {
    SegmentWrapperProvider getSegmentWrapper();
}
