package app.messaging;

/**
 * A node with its uri.
 */
public interface PersonaUriFields extends GraphQlNodeMarker {
    String getUri();
}
