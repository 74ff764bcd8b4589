package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

/**
 * Immutable playback settings for a story video.
 */
public final class PlaybackOptions {
    public final boolean autoPlay;
    public final PlayerOrigin origin;
    public final float scale;
    public final float volume;

    public PlaybackOptions(PlayerOrigin playerOrigin, float f, boolean z) {
        this.origin = playerOrigin;
        this.autoPlay = z;
        // Volume is always full; only origin, scale and autoPlay vary.
        this.volume = 1.0f;
        this.scale = f;
    }
}
