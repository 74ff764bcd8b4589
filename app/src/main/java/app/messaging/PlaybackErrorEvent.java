/*
 * A video player event telling that playback failed: the error message, the media source that
 * was playing, a further detail (may be null) and the error's type.
 */
package app.messaging;

public final class PlaybackErrorEvent implements PlayerEvent {
    public String message;
    public MediaSource source;
    public String detail;
    public PlayerErrorType errorType;
}
