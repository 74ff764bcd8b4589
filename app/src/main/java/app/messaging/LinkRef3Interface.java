package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkRef3Interface extends GraphQlNodeMarker {
    String getUri();
}
