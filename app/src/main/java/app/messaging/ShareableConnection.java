package app.messaging;

/**
 * Connection leading to ShareableEdgeList, which ShareableFeed wraps.
 */
public interface ShareableConnection extends GraphQlNodeMarker {
    ShareableEdgeList getEdges();
}
