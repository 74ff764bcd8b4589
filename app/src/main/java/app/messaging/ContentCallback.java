package app.messaging;

/**
 * A callback for content (held by ContentCallbackHolder).
 */
public interface ContentCallback {
}
