package app.messaging;

/**
 * The request a BannerAdHost loads a banner ad for; its callers only hand it on.
 */
public class BannerAdRequest {
}
