package app.messaging;

/**
 * A node with its uri.
 */
public interface AudioLinkInfoApi extends GraphQlNodeMarker {
    String getUri();
}
