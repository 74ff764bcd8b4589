package app.messaging;

/**
 * A node with its uri.
 */
public interface AltLinkUri4 extends GraphQlNodeMarker {
    String getUri();
}
