package app.messaging;

/**
 * The source that NoMatchCaptureCallback is made for; no caller reads more of it.
 */
public interface MatchSource {
}
