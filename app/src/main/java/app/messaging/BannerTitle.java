/*
 * Node interface with title and id strings plus a BannerHolder node.
 */
package app.messaging;

public interface BannerTitle extends GraphQlNodeMarker {
    BannerHolder getBanner();
    String getTitle();
    String getId();
}
