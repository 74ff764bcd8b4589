/*
 * Keeps the BadgeBanner given at construction in the final field banner.
 */
package app.messaging;

public final class BadgeController {
    public final BadgeBanner banner;

    public BadgeController(final BadgeBanner badgeBanner) {
        this.banner = badgeBanner;
    }
}
