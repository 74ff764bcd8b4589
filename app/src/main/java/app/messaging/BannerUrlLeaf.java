package app.messaging;

/**
 * A node with its uri.
 */
public interface BannerUrlLeaf extends GraphQlNodeMarker {
    String getUri();
}
