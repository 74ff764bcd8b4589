package app.messaging;

/**
 * The source a media view was opened from (held by MediaViewSourceHolder).
 */
public interface MediaViewSource {
}
