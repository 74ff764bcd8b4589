/*
 * Defines two PlayerOrigin constants for the close-friends feed. They share the same PlayerOrigin2
 * value and differ only by their string tag.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

public abstract class CloseFriendsOrigins {
    public static final PlayerOrigin feedOrigin;
    public static final PlayerOrigin immersiveViewerOrigin;

    static {
        feedOrigin = new PlayerOrigin(PlayerOrigin2.MESSENGER_CLOSE_FRIENDS_FEED, "close_friends_feed");
        // Only the tag "close_friends_immersive_viewer" tells this origin apart from feedOrigin.
        immersiveViewerOrigin = new PlayerOrigin(PlayerOrigin2.MESSENGER_CLOSE_FRIENDS_FEED, "close_friends_immersive_viewer");
    }

}
