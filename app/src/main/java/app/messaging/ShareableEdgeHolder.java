package app.messaging;

/**
 * A node with its card list.
 */
public interface ShareableEdgeHolder extends GraphQlNodeMarker {
    ShareableEdgeList getCardList();
}
