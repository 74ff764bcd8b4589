package app.messaging;

import java.util.Locale;

/**
 * Where a video plays (full screen, inline, as a GIF, in the music player, elsewhere): the video
 * plugins decide by it whether they apply, and the playback logger logs its value as the player's
 * format.
 */
public enum PlaybackSurface {
    FULL_SCREEN_PLAYER,
    GIF_PLAYER,
    INLINE_PLAYER,
    MUSIC_PLAYER,
    OTHERS;

    public final String value = name().toLowerCase(Locale.ROOT);
}
