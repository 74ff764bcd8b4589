package app.messaging;

/**
 * Innermost link of the LinkedNodeRoot chain, exposing LinkedNodeData.
 */
public interface LinkedNode extends GraphQlNodeMarker {
    LinkedNodeData getNode();
}
