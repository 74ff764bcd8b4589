package app.messaging;

/**
 * A node with its next banner.
 */
public interface BannerRefInfo extends GraphQlNodeMarker {
    CardInfo3 getNextBanner();
}
