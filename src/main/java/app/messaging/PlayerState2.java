package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

/**
 * Exposes player state: the buffered percent, a PlayerOrigin, a PlaybackState8 quality, a
 * SourceType stream type, an int position and a playing flag.
 */
public interface PlayerState2 {
    int getBufferedPercent();

    PlayerOrigin getOrigin();

    PlaybackState8 getQuality();

    SourceType getStreamType();

    int getPositionMs();

    boolean isPlaying();
}
