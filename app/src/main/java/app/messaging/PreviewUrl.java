package app.messaging;

/**
 * A node with its url.
 */
public interface PreviewUrl extends GraphQlNodeMarker {
    String getUrl();
}
