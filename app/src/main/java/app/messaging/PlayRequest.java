package app.messaging;

/**
 * A request to start playback; PlayAttempt counts the tries made for one.
 */
public final class PlayRequest {
}
