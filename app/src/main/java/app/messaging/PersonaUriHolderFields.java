package app.messaging;

/**
 * A node with its uri.
 */
public interface PersonaUriHolderFields extends GraphQlNodeMarker {
    String getUri();
}
