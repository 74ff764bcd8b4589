package app.messaging;

/**
 * Declares playback callbacks for the first frame with a flag, errors, buffering start and end,
 * and a new width and height.
 */
public interface VideoSizeListener {
    void onFirstFrame(boolean flag);

    void onPlaybackError(PlaybackError playbackError);

    void onBufferingStart();

    void onBufferingEnd();

    void onVideoSizeChanged(int width, int height);
}
