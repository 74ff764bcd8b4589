package app.messaging;

/**
 * A GraphQL node with: payload leaf holder.
 */
public interface PayloadLeafWrapperProvider extends GraphQlNodeMarker {
    PayloadLeafHolderProvider getPayloadLeafHolder();
}
