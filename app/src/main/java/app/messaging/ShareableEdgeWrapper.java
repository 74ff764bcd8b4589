package app.messaging;

/**
 * A GraphQL node with: card holder.
 */
public interface ShareableEdgeWrapper extends GraphQlNodeMarker {
    ShareableEdgeHolder getCardHolder();
}
