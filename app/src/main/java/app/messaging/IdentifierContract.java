package app.messaging;

/**
 * A node with its identifier.
 */
public interface IdentifierContract extends GraphQlNodeMarker {
    String getIdentifier();
}
