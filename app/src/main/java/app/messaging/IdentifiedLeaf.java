package app.messaging;

/**
 * A node with its id.
 */
public interface IdentifiedLeaf extends GraphQlNodeMarker {
    String getId();
}
