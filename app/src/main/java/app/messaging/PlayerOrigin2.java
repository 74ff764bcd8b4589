package app.messaging;

/**
 * The surfaces a video player can play on. Each lists the player-origin strings that belong to it;
 * a player whose origin no surface lists counts as UNSUPPORTED.
 */
public enum PlayerOrigin2 {
    FB_STORIES("fb_stories"),
    FB_STORIES_REVIEW_SHEET("fb_stories_review_sheet"),
    MESSAGING("messaging"),
    MESSENGER_CLOSE_FRIENDS_FEED("messenger_close_friends_feed"),
    NOTIFICATIONS_WIDGET("notifications_widget"),
    UNSUPPORTED();

    public final String[] playerOrigins;

    PlayerOrigin2(String... playerOrigins) {
        this.playerOrigins = playerOrigins;
    }

    @Override
    public String toString() {
        return playerOrigins.length > 0 ? playerOrigins[0] : name().toLowerCase(java.util.Locale.US);
    }
}
