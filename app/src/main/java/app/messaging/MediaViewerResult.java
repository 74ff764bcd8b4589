package app.messaging;

/**
 * A destination of the chat's navigation: each screen, bottom sheet or overlay has a key class
 * that implements this, and the navigator's back stack holds these keys.
 */
public interface MediaViewerResult {
}
