package app.messaging;

/**
 * A GraphQL node with: payload leaf list.
 */
public interface PayloadLeafListHolderProvider extends GraphQlNodeMarker {
    PayloadLeafListProvider getPayloadLeafList();
}
