package app.messaging;

/**
 * A node that holds its channel node.
 */
public interface ChannelEdgeProvider extends GraphQlNodeMarker {
    ChannelNodeProvider getChannelNode();
}
