/*
 * Returns the banner's URI string held by this node.
 */
package app.messaging;

public interface BannerHolder extends GraphQlNodeMarker {
    String getUri();
}
