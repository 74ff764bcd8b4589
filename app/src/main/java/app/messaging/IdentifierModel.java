package app.messaging;

/**
 * A node with its id.
 */
public interface IdentifierModel extends GraphQlNodeMarker {
    String getId();
}
