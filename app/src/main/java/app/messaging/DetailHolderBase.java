package app.messaging;

/**
 * A GraphQL node with: detail wrapper.
 */
public interface DetailHolderBase extends GraphQlNodeMarker {
    DetailWrapperBase getDetailWrapper();
}
