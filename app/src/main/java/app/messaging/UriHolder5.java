package app.messaging;

/**
 * Returns the URI string held by this node.
 */
public interface UriHolder5 extends GraphQlNodeMarker {
    String getUri();
}
