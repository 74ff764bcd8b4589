package app.messaging;

/**
 * A GraphQL node with: payload list.
 */
public interface PayloadListHolderProvider extends GraphQlNodeMarker {
    PayloadListProvider getPayloadList();
}
