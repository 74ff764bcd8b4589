package app.messaging;

/**
 * A GraphQL node with: payload holder.
 */
public interface PayloadWrapperProvider extends GraphQlNodeMarker {
    PayloadHolderProvider getPayloadHolder();
}
