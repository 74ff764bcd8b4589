package app.messaging;

/**
 * A node with its node ref.
 */
public interface EdgeRefAltHolder extends GraphQlNodeMarker {
    EdgeNode getNodeRef();
}
