package app.messaging;

/**
 * A node with its uri.
 */
public interface IconUriFields extends GraphQlNodeMarker {
    String getUri();
}
