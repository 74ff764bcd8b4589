package app.messaging;

/**
 * A node with its node ref.
 */
public interface ItemEdgeRef extends GraphQlNodeMarker {
    EdgeNode getNodeRef();
}
