package app.messaging;

/**
 * A node with its id.
 */
public interface ChildNodeData extends GraphQlNodeMarker {
    String getId();
}
