package app.messaging;

/**
 * A GraphQL node with a URI held as a String, not as an android Uri.
 */
public interface UriHolder15 extends GraphQlNodeMarker {
    String getUri();
}
