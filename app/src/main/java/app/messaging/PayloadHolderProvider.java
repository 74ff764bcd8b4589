package app.messaging;

/**
 * A GraphQL node with: payload list holder.
 */
public interface PayloadHolderProvider extends GraphQlNodeMarker {
    PayloadListHolderProvider getPayloadListHolder();
}
