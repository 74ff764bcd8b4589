package app.messaging;

/**
 * An error of video playback, handed to the listeners' onPlaybackError: its code and the message
 * that says what went wrong (the listeners log both).
 */
public final class PlaybackError {
    public final ErrorCode code;
    public final String message;

    /** domain tells where the error arose; no listener reads it, so it is not kept. */
    public PlaybackError(ErrorCode code, ErrorDomain domain, String message) {
        this.code = code;
        this.message = message;
    }
}
