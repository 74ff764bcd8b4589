package app.messaging;

/**
 * Holds a LinkedNode, one hop above LinkedNodeData.
 */
public interface LinkedNodeHolder extends GraphQlNodeMarker {
    LinkedNode getNodeHolder();
}
