package app.messaging;

/**
 * A GraphQL node with: stream wrapper.
 */
public interface StreamWrapperInfo extends GraphQlNodeMarker {
    StreamHolderInfo getStreamWrapper();
}
