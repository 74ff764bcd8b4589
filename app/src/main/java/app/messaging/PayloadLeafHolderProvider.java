package app.messaging;

/**
 * A GraphQL node with: payload leaf list holder.
 */
public interface PayloadLeafHolderProvider extends GraphQlNodeMarker {
    PayloadLeafListHolderProvider getPayloadLeafListHolder();
}
