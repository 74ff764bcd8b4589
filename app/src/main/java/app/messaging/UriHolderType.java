package app.messaging;

/**
 * A node with its uri.
 */
public interface UriHolderType extends GraphQlNodeMarker {
    String getUri();
}
