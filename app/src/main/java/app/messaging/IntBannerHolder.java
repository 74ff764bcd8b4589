package app.messaging;

/**
 * Holds a BannerMarker reference and an int that starts at zero.
 */
public final class IntBannerHolder {
    public BannerMarker bannerMarker;
    public int intValue;
}
