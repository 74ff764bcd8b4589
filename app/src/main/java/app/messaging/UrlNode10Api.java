package app.messaging;

/**
 * A node with its url.
 */
public interface UrlNode10Api extends GraphQlNodeMarker {
    String getUrl();
}
