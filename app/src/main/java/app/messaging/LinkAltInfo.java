package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkAltInfo extends GraphQlNodeMarker {
    String getUri();
}
