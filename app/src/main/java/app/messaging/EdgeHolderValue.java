package app.messaging;

/**
 * A GraphQL node with: edge holder value.
 */
public interface EdgeHolderValue extends GraphQlNodeMarker {
    EdgeListHolder getEdgeHolderValue();
}
