package app.messaging;

/**
 * Feed that reaches the shareable edge list through getEdgeWrapper.
 */
public interface ShareableFeed extends GraphQlNodeMarker {
    ShareableConnection getEdgeWrapper();
}
