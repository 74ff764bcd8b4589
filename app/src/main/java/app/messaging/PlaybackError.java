package app.messaging;

/**
 * An error of video playback, handed to the listeners' onPlaybackError.
 */
public final class PlaybackError {
}
