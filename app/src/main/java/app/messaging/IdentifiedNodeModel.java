package app.messaging;

/**
 * Node interface with two strings, read through getValue and getId.
 */
public interface IdentifiedNodeModel extends GraphQlNodeMarker {
    String getValue();
    String getId();
}
