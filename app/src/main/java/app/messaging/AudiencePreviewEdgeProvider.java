package app.messaging;

/**
 * A GraphQL node with: channel item edge.
 */
public interface AudiencePreviewEdgeProvider extends GraphQlNodeMarker {
    ChannelItemEdgeProvider getChannelItemEdge();
}
