package app.messaging;

/**
 * None of these calls carries a position or time value.
 */
public interface PlaybackListener7 {
    void onPlay();
    void onPause();
    void onSeek();
    void onEnd();
}
