package app.messaging;

/**
 * A GraphQL node with: channel item details.
 */
public interface ChannelItemEdgeProvider extends GraphQlNodeMarker {
    ChannelItemDetailsProvider getChannelItemDetails();
}
